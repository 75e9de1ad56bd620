/*
 * Gives typed access to the settings screen's toolbar, scroll view and its four rows of frame,
 * image and text views, found by id in the inflated layout. No view receives a bound value. The
 * dirty bits only drive hasPendingBindings: invalidateAll in the constructor sets them, and the
 * first executeBindings pass clears them.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.cooling.SecondaryPageViewModel;

public class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Twenty ids fill slots 1 to 20 of the bindings array; slot 0 is the root, located through its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout flHelp;
    public final FrameLayout flMoreApp;
    public final FrameLayout flRateUs;
    public final FrameLayout flShare;
    public final ImageView imgHelp;
    public final ImageView imgMoreApp;
    public final ImageView imgRateUs;
    public final ImageView imgShare;
    /**
     * Bit 1 records a field-0 change notice and bit 2 a call to invalidateAll; every access locks
     * on this.
     */
    private long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlvToolbar;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvHelp;
    public final TextView tvHelpName;
    public final TextView tvMoreApp;
    public final TextView tvMoreAppName;
    public final TextView tvOther;
    public final TextView tvRate;
    public final TextView tvRateUs;
    public final TextView tvShare;
    public final TextView tvShareName;

    static {
        sViewsWithIds.put(R.id.rlv_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_other, 4);
        sViewsWithIds.put(R.id.fl_rate_us, 5);
        sViewsWithIds.put(R.id.img_rate_us, 6);
        sViewsWithIds.put(R.id.tv_rate, 7);
        sViewsWithIds.put(R.id.tv_rate_us, 8);
        sViewsWithIds.put(R.id.fl_share, 9);
        sViewsWithIds.put(R.id.img_share, 10);
        sViewsWithIds.put(R.id.tv_share_name, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
        sViewsWithIds.put(R.id.fl_more_app, 13);
        sViewsWithIds.put(R.id.img_more_app, 14);
        sViewsWithIds.put(R.id.tv_more_app_name, 15);
        sViewsWithIds.put(R.id.tv_more_app, 16);
        sViewsWithIds.put(R.id.fl_help, 17);
        sViewsWithIds.put(R.id.img_help, 18);
        sViewsWithIds.put(R.id.tv_help_name, 19);
        sViewsWithIds.put(R.id.tv_help, 20);
    }

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 gives one observable field slot, which onFieldChange knows as local field 0.
        super(bindingComponent, root, 1);
        // -1 marks every bit until invalidateAll below sets the value to 2.
        this.mDirtyFlags = -1;
        // 21 slots, one for each index 0 to 20.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Views taken by id keep their tags; only the tagged root has its tag cleared.
        this.rootLayout.setTag(null);
        this.flHelp = (FrameLayout) bindings[17];
        this.flMoreApp = (FrameLayout) bindings[13];
        this.flRateUs = (FrameLayout) bindings[5];
        this.flShare = (FrameLayout) bindings[9];
        this.imgHelp = (ImageView) bindings[18];
        this.imgMoreApp = (ImageView) bindings[14];
        this.imgRateUs = (ImageView) bindings[6];
        this.imgShare = (ImageView) bindings[10];
        this.rlvToolbar = (RelativeLayout) bindings[1];
        this.scrollView = (ScrollView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvHelp = (TextView) bindings[20];
        this.tvHelpName = (TextView) bindings[19];
        this.tvMoreApp = (TextView) bindings[16];
        this.tvMoreAppName = (TextView) bindings[15];
        this.tvOther = (TextView) bindings[4];
        this.tvRate = (TextView) bindings[7];
        this.tvRateUs = (TextView) bindings[8];
        this.tvShare = (TextView) bindings[12];
        this.tvShareName = (TextView) bindings[11];
        // Keeps this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, makes bind throw a RuntimeException
        // naming the tag found.
        if ("layout/activity_settings_0".equals(view.getTag())) {
            return new ActivitySettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onViewModelChanged(SecondaryPageViewModel object, int fieldId) {
        // Only field id 0 sets a bit and returns true; other ids return false, so they trigger no
        // rebind.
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
                return onViewModelChanged((SecondaryPageViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass exists only to reset the dirty state so hasPendingBindings() reports false.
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
            // Bit 2 requests the initial pass; requestRebind() schedules it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
