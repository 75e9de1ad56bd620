/*
 * Binds one CoolingItem into a card row: its icon, title and description go into three views, and
 * a tap on the card goes to an ItemClickHandler together with the item. setItem and setPresenter,
 * called directly or through setVariable ids 3 and 2, store the value, set a dirty bit and request
 * a rebind, and executeBindings then writes the views. Nothing is observed, so changes made inside
 * an item reach the views only on a later pass started by setItem or invalidateAll. The card's
 * listener is attached on a pass after invalidateAll and reads the current presenter and item when
 * the tap happens.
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

public class CoolingHelpRowBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found through its binding tag, none by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imvIcon;
    private ItemClickHandler mPresenter;
    private CoolingItem mItem;
    /**
     * Bit 1 is set by setItem, bit 2 by setPresenter and bit 4 by invalidateAll.
     */
    private long mDirtyFlags;
    private final CardView mboundView0;
    private final View.OnClickListener mCallback18;
    public final TextView tvDesc;
    private final TextView tvTitle;

    public CoolingHelpRowBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no object is observed, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 4 is the slot count; tvDesc sits in slot 2 and tvTitle in slot 3.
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
        // Click id 1 leads back to _internalCallbackOnClick below.
        this.mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static CoolingHelpRowBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cooling_help_row_0".equals(view.getTag())) {
            return new CoolingHelpRowBinding(bindingComponent, view);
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
     * Bit 2 is not tested in executeBindings, so a new presenter changes no view; the click
     * callback reads it when a tap happens.
     */
    public void setPresenter(ItemClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 2 and 3 are the same ids that setVariable maps to the presenter and the item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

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
        // A value of the wrong type for id 2 or 3 fails with ClassCastException; any other id
        // returns false.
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
        // Example: after setItem the flags are 1, so 5 & 1 is nonzero and the item is read; with a
        // null item the locals stay null and the three views are cleared.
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
        // Bit 4 comes only from invalidateAll, so the card's listener is set on the first pass,
        // not on each setItem.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback18);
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
