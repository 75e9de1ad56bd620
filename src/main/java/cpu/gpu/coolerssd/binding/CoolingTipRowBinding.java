/*
 * Fills a tip card row from one CoolingItem, putting its icon, title and description into three
 * views, and passes taps on the card, with that item, to an ItemClickHandler. The presenter and
 * item arrive through their setters or setVariable ids 2 and 3; each setter stores the value,
 * marks a dirty bit and requests a rebind. executeBindings then writes the views the bits cover.
 * No object is observed, so edits inside an item show only after setItem or invalidateAll starts
 * another pass.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alc.mvvmframework.adapter.ItemClickHandler;

import cpu.gpu.coolerssd.model.CoolingItem;

public class CoolingTipRowBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist; all four are located through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imvIcon;
    private ItemClickHandler mPresenter;
    private CoolingItem mItem;
    /**
     * Bit 1 follows setItem, bit 2 follows setPresenter, bit 4 follows invalidateAll; every access
     * locks on this.
     */
    private long mDirtyFlags;
    private final CardView mboundView0;
    private final View.OnClickListener mCallback17;
    public final TextView tvDesc;
    private final TextView tvTitle;

    public CoolingTipRowBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed objects, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: 0 is the card, 1 the icon, 2 the description, 3 the title.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imvIcon = (ImageView) bindings[1];
        this.imvIcon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvDesc = (TextView) bindings[2];
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Click id 1 is routed back into _internalCallbackOnClick.
        this.mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static CoolingTipRowBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cooling_tip_row_0".equals(view.getTag())) {
            return new CoolingTipRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean presenterNotNull = false;
        CoolingItem item = this.mItem;
        ItemClickHandler presenter = this.mPresenter;
        if (presenter != null) {
            presenterNotNull = true;
        }
        if (presenterNotNull) {
            presenter.onItemClick(view, item);
        }
    }

    /**
     * Only bit 2 changes here, which executeBindings does not test, so no view is rewritten; later
     * taps still reach the new presenter.
     */
    public void setPresenter(ItemClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 1 makes the next pass rewrite the icon, title and description.
     */
    public void setItem(CoolingItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setPresenter((ItemClickHandler) variable);
                return true;
            case 3:
                setItem((CoolingItem) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemDesc = null;
        String itemTitle = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CoolingItem item = this.mItem;
        ItemClickHandler presenter = this.mPresenter;
        Drawable itemIcon = null;
        // With flags of 4 from invalidateAll, 5 & 4 is nonzero, so the item is read if present; a
        // null item leaves the locals null and the views cleared.
        if (!((5 & dirtyFlags) == 0 || item == null)) {
            itemDesc = item.getDescription();
            itemIcon = item.getIcon();
            itemTitle = item.getTitle();
        }
        if ((5 & dirtyFlags) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvIcon, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
        }
        // Reached only after invalidateAll, so the card gets its listener once per full
        // invalidation rather than on every item change.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback17);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
