/*
 * Binds one row layout to a ProcessInfo item and an ItemClickHandler. The setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the check box, icon
 * and two text views. A click on the row goes through the generated callback to
 * _internalCallbackOnClick, which passes the clicked view and the current item to the view model.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alc.mvvmframework.adapter.ItemClickHandler;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.model.ProcessInfo;

public class RunningRowBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider is looked up by id here. The other views come from their binding slots and
     * have their tags cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_divider, 5);
    }

    public final AppCompatCheckBox cbSelected;
    private ItemClickHandler mViewModel;
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvValue;
    public final View vDivider;
    private final RelativeLayout mRoot;
    private ProcessInfo mItem;
    private final View.OnClickListener mClickListener;
    // 0x1: item, 0x2: view model, 0x4: item property 1, 0x8: listeners not yet bound
    private long mDirtyFlags = -1;

    public RunningRowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-object slot, which setItem fills through
        // updateRegistration(0, item).
        super(bindingComponent, root, 1);
        // Six slots, 0 to 5: the root in 0, the icon, name, value and check box in 1 to 4, and the
        // divider in 5, as set up by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbSelected = (AppCompatCheckBox) bindings[4];
        this.cbSelected.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvValue = (TextView) bindings[3];
        this.tvValue.setTag(null);
        this.vDivider = (View) bindings[5];
        setRootTag(root);
        // Callback id 1 is passed back as sourceId, but _internalCallbackOnClick does not read it.
        mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, so the first pass attaches the click listener and, with no item yet,
        // unchecks the box and sets null icon and texts.
        invalidateAll();
    }

    public static RunningRowBinding bind(View view,
                                         DataBindingComponent bindingComponent) {
        // Any other tag, including null, is rejected with a RuntimeException that includes the
        // tag.
        if (!"layout/running_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RunningRowBinding(bindingComponent, view);
    }

    /**
     * Field id 0 marks the whole item dirty (0x1), and field id 1 marks only the check box input
     * (0x4). Other ids return false, which leaves the flags untouched.
     */
    private boolean onFieldChange(ProcessInfo object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    // Forwards a click on the row to the view model together with the bound item
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        ItemClickHandler viewModel = mViewModel;
        ProcessInfo item = this.mItem;
        // With no view model set, clicks are ignored. The item is passed even when it is null.
        boolean hasViewModel = (viewModel != null);
        if (hasViewModel) {
            viewModel.onItemClick(callbackArg0, item);
        }
    }

    public void setViewModel(ItemClickHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(ProcessInfo item) {
        // Registering first moves observation from any previous item to the new one, so its field
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 7 matches the setVariable case that routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing. A value of the wrong type for id 2 or 7
        // fails the cast with ClassCastException.
        boolean processed = true;
        switch (variableId) {
            case 2:
                setViewModel((ItemClickHandler) variable);
                break;
            case 7:
                setItem((ProcessInfo) variable);
                break;
            default:
                processed = false;
                break;
        }
        return processed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((ProcessInfo) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so bits set by another
            // thread during this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemRunningAppName = null;
        boolean itemSelected = false;
        java.lang.String itemRunningMemory = null;
        Drawable itemRunningIcon = null;
        // Copy the instance variables to locals
        ItemClickHandler viewModel = mViewModel;
        ProcessInfo item = this.mItem;
        // For example, after setItem the flags are 0x1, which hits both masks and refreshes all
        // four views. After a field-1 change the flags are 0x4, which hits only 0xd, so only the
        // check box is refreshed. With a null item the locals keep null or false, which clears the
        // views.
        if ((dirtyFlags & 0xdL) != 0 || (dirtyFlags & 0x9L) != 0) {
            // Read the values from the item
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                itemRunningMemory = item.getMemory();
                itemRunningAppName = item.getAppName();
                itemRunningIcon = item.getIcon();
            }
            if (item != null) {
                itemSelected = item.isSelected();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Update the UI components that use the values
            CompoundButtonBindingAdapter.setChecked(this.cbSelected, itemSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Update the UI components that use the values
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemRunningIcon);
            TextViewBindingAdapter.setText(this.tvName, itemRunningAppName);
            TextViewBindingAdapter.setText(this.tvValue, itemRunningMemory);
        }
        // Only invalidateAll sets 0x8, so the listener is reattached only after an invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // Update the UI component listeners
            this.mRoot.setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits. Because 0x8 is in both
            // masks, the next pass still refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
