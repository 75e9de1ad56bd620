/*
 * Data binding for the activity_cool_down layout: the constructor resolves seven views plus the
 * root into public fields, and a dirty-flag word tracks pending work. executeBindings binds
 * nothing, and setVariable ignores the value it is given.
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
import cpu.gpu.coolerssd.cooling.CoolDownViewModel;

public class CoolDownBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imvFan;
    public final ImageView imvSnow1;
    public final ImageView imvSnow2;
    public final ImageView imvSuccess;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final TextView tvKillProcess;
    public final TextView tvMessage;
    public final View vLight1;

    static {
        sViewsWithIds.put(R.id.v_light_1, 1);
        sViewsWithIds.put(R.id.imv_success, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.tv_kill_process, 4);
        sViewsWithIds.put(R.id.imv_fan, 5);
        sViewsWithIds.put(R.id.imv_snow_1, 6);
        sViewsWithIds.put(R.id.imv_snow_2, 7);
    }

    public CoolDownBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields; local field 0 is the view model, routed
        // through onFieldChange.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1;
        // 8 slots: the root at 0 and the seven ids mapped in the static block at 1 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imvFan = (ImageView) bindings[5];
        this.imvSnow1 = (ImageView) bindings[6];
        this.imvSnow2 = (ImageView) bindings[7];
        this.imvSuccess = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root hold this binding
        // instead.
        this.rootLayout.setTag(null);
        this.tvKillProcess = (TextView) bindings[4];
        this.tvMessage = (TextView) bindings[3];
        this.vLight1 = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is set when the view model reports a change.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This only clears the flags, so hasPendingBindings turns false without touching any
            // view.
            this.mDirtyFlags = 0;
        }
    }

    public static CoolDownBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws.
        if ("layout/activity_cool_down_0".equals(view.getTag())) {
            return new CoolDownBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 8 is acknowledged, but the value is not stored.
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
                return onChangeViewModel((CoolDownViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CoolDownViewModel CoolDownViewModel, int fieldId) {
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
}
