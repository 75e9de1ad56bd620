/*
 * Connects the running-apps screen's views to a RunningAppsViewModel through Android data binding.
 * The constructor takes 23 views out of the inflated layout, and invalidateAll schedules a first
 * pass. setViewModel registers the model for observation, so its change notices come in through
 * onFieldChange and onViewModelChanged, which set bits in mDirtyFlags. executeBindings then copies
 * and clears those bits under the lock and writes only what each bit covers: the four app icons
 * with the list's adapter and layout manager, the wave progress, and the cool button's listener.
 * When a model is set, a tap on that button calls its killRunningApps.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alc.mvvmframework.adapter.BindingAdapter;
import com.fteambk.waveloadingview.WaveLoadingView;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.cooling.RunningAppsViewModel;

public class ActivityRunningListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below; maps a layout view id to the slot in the bindings array
     * where mapBindings stores that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button coolButton;
    public final ImageView imvFirst;
    public final ImageView imvFourth;
    public final ImageView imvSecond;
    public final ImageView imvShadow;
    public final ImageView imvSuccess;
    public final ImageView imvThird;
    public final LinearLayout llLastCool;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlvAlreadyCool;
    public final RelativeLayout rlvDesc;
    public final LinearLayout rlvMain;
    public final RelativeLayout rlvTemp;
    public final RelativeLayout rlvTop;
    private final View.OnClickListener mCallback15;
    /**
     * Bit 1 means the model was replaced or reported a change of all its properties, bit 2 means
     * its property 6 changed, and bit 4 means a full rebind from invalidateAll; every read and
     * write holds the lock on this.
     */
    private long mDirtyFlags;
    /**
     * May be null; executeBindings and the click callback both check it before use.
     */
    private RunningAppsViewModel mViewModel;
    private final RelativeLayout mboundView0;
    public final Toolbar toolbar;
    public final TextView tvCpuState;
    public final TextView tvKillProcess;
    public final TextView tvLastCoolDesc;
    public final TextView tvMessage;
    public final TextView tvTemp;
    public final TextView tvTempUnit;
    public final WaveLoadingView waveLoadingView;

    static {
        // Views found by id fill slots 8 to 22, while slots 0 to 7 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.rlv_main, 8);
        sViewsWithIds.put(R.id.rlv_top, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.rlv_temp, 11);
        sViewsWithIds.put(R.id.tv_temp, 12);
        sViewsWithIds.put(R.id.tv_temp_unit, 13);
        sViewsWithIds.put(R.id.tv_cpu_state, 14);
        sViewsWithIds.put(R.id.rlv_desc, 15);
        sViewsWithIds.put(R.id.rlv_last_cool, 16);
        sViewsWithIds.put(R.id.tv_last_cool_desc, 17);
        sViewsWithIds.put(R.id.imv_shadow, 18);
        sViewsWithIds.put(R.id.rlv_already_cool, 19);
        sViewsWithIds.put(R.id.imv_success, 20);
        sViewsWithIds.put(R.id.tv_message, 21);
        sViewsWithIds.put(R.id.tv_kill_process, 22);
    }

    public ActivityRunningListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, so onFieldChange can only ever see local field
        // 0.
        super(bindingComponent, root, 1);
        // -1 sets every bit until invalidateAll at the end of the constructor replaces the value
        // with 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.coolButton = (Button) bindings[7];
        // Clears the tag mapBindings used to find this view; views reached only by id, such as
        // imvShadow, keep their tags untouched.
        this.coolButton.setTag(null);
        this.imvFirst = (ImageView) bindings[2];
        this.imvFirst.setTag(null);
        this.imvSecond = (ImageView) bindings[3];
        this.imvSecond.setTag(null);
        this.imvThird = (ImageView) bindings[4];
        this.imvThird.setTag(null);
        this.imvFourth = (ImageView) bindings[5];
        this.imvFourth.setTag(null);
        this.imvShadow = (ImageView) bindings[18];
        this.imvSuccess = (ImageView) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlvAlreadyCool = (RelativeLayout) bindings[19];
        this.rlvDesc = (RelativeLayout) bindings[15];
        this.llLastCool = (LinearLayout) bindings[16];
        this.rlvMain = (LinearLayout) bindings[8];
        this.rlvTemp = (RelativeLayout) bindings[11];
        this.rlvTop = (RelativeLayout) bindings[9];
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.tvCpuState = (TextView) bindings[14];
        this.tvKillProcess = (TextView) bindings[22];
        this.tvLastCoolDesc = (TextView) bindings[17];
        this.tvMessage = (TextView) bindings[21];
        this.tvTemp = (TextView) bindings[12];
        this.tvTempUnit = (TextView) bindings[13];
        this.waveLoadingView = (WaveLoadingView) bindings[1];
        this.waveLoadingView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Click id 1 routes back into _internalCallbackOnClick on this binding.
        this.mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityRunningListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this exact layout tag is accepted; any other tag, null included,
        // ends in the RuntimeException below, whose message shows the tag seen.
        if ("layout/activity_running_list_0".equals(view.getTag())) {
            return new ActivityRunningListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onViewModelChanged(RunningAppsViewModel object, int fieldId) {
        // Field id 0 is the data binding notice that every property changed and sets bit 1, which
        // redoes icons, adapter and wave; field 6 sets bit 2, which redoes only the wave; any
        // other id returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 6:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The model is read when the tap happens, so the latest setViewModel value receives it;
        // the id i is ignored because this binding creates only one callback.
        RunningAppsViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.killRunningApps();
        }
    }

    public void setViewModel(RunningAppsViewModel viewModel) {
        // observe the view model as local field 0
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 8 is the same variable id that setVariable accepts for the model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 8 is handled; a value that is not a RunningAppsViewModel fails the cast with
        // ClassCastException, and any other id returns false.
        switch (variableId) {
            case 8:
                setViewModel((RunningAppsViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((RunningAppsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Stays 0 when the model is null, so the wave is then driven with 0.
        int progressViewModelProgress = 0;
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RunningAppsViewModel viewModel = this.mViewModel;

        BindingAdapter adapterViewModelAdapter = null;
        Drawable appIcon1ViewModel = null;
        Drawable appIcon2ViewModel = null;
        Drawable appIcon3ViewModel = null;
        LinearLayoutManager layoutManagerViewModelGetLayoutManager = null;
        Drawable appIcon4ViewModel = null;
        // Example: after only property 6 changes, the flags are 2, so 7 & 2 is nonzero and
        // progress is read, while 5 & 2 is 0 and the icons and list are left alone.
        if ((7 & dirtyFlags) != 0) {
            // When the model is null these locals stay null, and the pass below clears the four
            // images and sets the adapter and layout manager to null.
            if (!((5 & dirtyFlags) == 0 || viewModel == null)) {
                appIcon1ViewModel = viewModel.appIcon1;
                adapterViewModelAdapter = viewModel.adapter;
                appIcon3ViewModel = viewModel.appIcon3;
                layoutManagerViewModelGetLayoutManager = viewModel.getLayoutManager();
                appIcon4ViewModel = viewModel.appIcon4;
                appIcon2ViewModel = viewModel.appIcon2;
            }
            if (viewModel != null) {
                progressViewModelProgress = viewModel.progress;
            }
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation, not on each model change.
        if ((4 & dirtyFlags) != 0) {
            this.coolButton.setOnClickListener(this.mCallback15);
        }
        if ((5 & dirtyFlags) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvFirst, appIcon1ViewModel);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvSecond, appIcon2ViewModel);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvThird, appIcon3ViewModel);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvFourth, appIcon4ViewModel);
            this.recyclerView.setAdapter(adapterViewModelAdapter);
            this.recyclerView.setLayoutManager(layoutManagerViewModelGetLayoutManager);
        }
        // Any of the three bits redraws the wave; for example, flags of 1 after setViewModel pass
        // the model's progress to updateWave.
        if ((7 & dirtyFlags) != 0) {
            RunningAppsViewModel.updateWave(this.waveLoadingView, progressViewModelProgress);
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
            // 4 marks everything dirty; requestRebind() then schedules the pending rebind.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
