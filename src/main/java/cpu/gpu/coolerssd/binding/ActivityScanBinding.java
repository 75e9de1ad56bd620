/*
 * Holds references to the scan screen's views, found by id in the inflated layout, for use from
 * outside the binding. The layout has no bound expressions: executeBindings only takes and clears
 * the dirty bits, and the variable and field-change hooks touch no view. The constructor gathers
 * eight views and calls invalidateAll, so hasPendingBindings reports true until the first pass
 * runs.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.cooling.ScanViewModel;

public class ActivityScanBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 1 to 7; slot 0 is the root, found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imvAppIcon;
    public final ImageView imvOverlay;
    public final ImageView imvScanBar;
    public final ImageView imvScanLine;
    public final ImageView imvSnow;
    /**
     * Bit 1 comes from a field-0 notice in onViewModelChanged and bit 2 from invalidateAll; every
     * access holds the lock on this.
     */
    private long mDirtyFlags;
    public final RelativeLayout rootLayout;
    public final TextView tvAppName;
    public final TextView tvScanTitle;

    static {
        sViewsWithIds.put(R.id.imv_snow, 1);
        sViewsWithIds.put(R.id.imv_scan_line, 2);
        sViewsWithIds.put(R.id.imv_overlay, 3);
        sViewsWithIds.put(R.id.imv_scan_bar, 4);
        sViewsWithIds.put(R.id.tv_scan_title, 5);
        sViewsWithIds.put(R.id.imv_app_icon, 6);
        sViewsWithIds.put(R.id.tv_app_name, 7);
    }

    public ActivityScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 8 is the slot count, one for each index 0 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root held a binding tag, so only its tag is cleared; the other views were found
        // by id.
        this.rootLayout.setTag(null);
        this.imvAppIcon = (ImageView) bindings[6];
        this.imvOverlay = (ImageView) bindings[3];
        this.imvScanBar = (ImageView) bindings[4];
        this.imvScanLine = (ImageView) bindings[2];
        this.imvSnow = (ImageView) bindings[1];
        this.tvAppName = (TextView) bindings[7];
        this.tvScanTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, null included, makes bind throw a RuntimeException that names
        // the tag found.
        if ("layout/activity_scan_0".equals(view.getTag())) {
            return new ActivityScanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onViewModelChanged(ScanViewModel object, int fieldId) {
        // Any field id other than 0 returns false and leaves the flags as they are.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 is reported as handled but the value is not kept; every other id returns false.
        switch (variableId) {
            case 8:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ScanViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, because this layout has no expressions to write.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
