/*
 * Gives typed access to the splash screen's fan frame, progress wheel, cool-down frame and app
 * name, found by id in the inflated layout. Nothing is bound from a model, and executeBindings
 * only clears the dirty bits that invalidateAll set in the constructor.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fteambk.progresswheel.ProgressWheel;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.cooling.TertiaryPageViewModel;

public class ActivitySplashBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout flCoolDown;
    public final FrameLayout flFan;
    /**
     * Bit 1 comes from a field-0 notice and bit 2 from invalidateAll; it is read and written under
     * the lock on this.
     */
    private long mDirtyFlags;
    public final ProgressWheel pwFan;
    public final RelativeLayout rootLayout;
    public final TextView tvAppName;

    static {
        // Four ids fill slots 1 to 4, so flCoolDown is taken from the view with id
        // button_cpu_cool_down.
        sViewsWithIds.put(R.id.fl_fan, 1);
        sViewsWithIds.put(R.id.pw_fan, 2);
        sViewsWithIds.put(R.id.button_cpu_cool_down, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 5 slots, one for each index 0 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is the only view found by binding tag, so it alone has its tag cleared.
        this.rootLayout.setTag(null);
        this.flCoolDown = (FrameLayout) bindings[3];
        this.flFan = (FrameLayout) bindings[1];
        this.pwFan = (ProgressWheel) bindings[2];
        this.tvAppName = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, null included, makes bind throw.
        if ("layout/activity_splash_0".equals(view.getTag())) {
            return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onViewModelChanged(TertiaryPageViewModel object, int fieldId) {
        // Field ids other than 0 return false and leave the flags unchanged.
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
                return onViewModelChanged((TertiaryPageViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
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
