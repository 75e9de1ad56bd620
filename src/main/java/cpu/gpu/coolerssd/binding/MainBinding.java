/*
 * Data binding for the activity_main layout that drives two ArcProgress views from a
 * MemoryUsageMonitor. Each dirty bit tracks one cause: 1 a new or wholly changed model, 2 model
 * field 5, 4 model field 4, and 8 invalidateAll. executeBindings redraws only the arcs whose
 * inputs those bits cover.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.cooling.MemoryUsageMonitor;

public class MainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView adView;
    public final ArcProgress arcProgressFirst;
    public final ArcProgress arcProgressSecond;
    private long mDirtyFlags;
    /**
     * Model whose usedPercent drives arcProgressSecond and whose progress drives arcProgressFirst.
     */
    private MemoryUsageMonitor mViewModel;
    public final RelativeLayout rlvTemp;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvMessage;
    public final TextView tvTemp;
    public final TextView tvTempUnit;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rlv_temp, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
        sViewsWithIds.put(R.id.tv_temp_unit, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.ad_view, 8);
    }

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 9 slots: root at 0, arcProgressSecond at 1, arcProgressFirst at 2, and ids 3 to 8; the
        // arcs' tags are cleared after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adView = (AdView) bindings[8];
        this.arcProgressFirst = (ArcProgress) bindings[2];
        this.arcProgressFirst.setTag(null);
        this.arcProgressSecond = (ArcProgress) bindings[1];
        this.arcProgressSecond.setTag(null);
        this.rlvTemp = (RelativeLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.tvMessage = (TextView) bindings[7];
        this.tvTemp = (TextView) bindings[5];
        this.tvTempUnit = (TextView) bindings[6];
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
            // 8 is the highest bit, so mask 15 covers every cause.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemoryUsageMonitor viewModel = this.mViewModel;
        int viewModelUsedPercent = 0;
        int viewModelProgress = 0;
        // 15 = 8|4|2|1, so all reads are skipped when nothing is dirty.
        if ((15 & dirtyFlags) != 0) {
            // 11 = 8|2|1 selects the causes that can change usedPercent.
            if (!((11 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelUsedPercent = viewModel.getUsedPercent();
            }
            // 13 = 8|4|1 selects the causes for progress; with a null model the value stays 0.
            if (!((13 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelProgress = viewModel.progress;
            }
        }
        // Example: field 4 changes and the flags become 4; 4 & 13 = 4 updates arcProgressFirst,
        // while 4 & 11 = 0 leaves arcProgressSecond alone.
        if ((13 & dirtyFlags) != 0) {
            MemoryUsageMonitor.updateArc(this.arcProgressFirst, viewModelProgress);
        }
        if ((11 & dirtyFlags) != 0) {
            // A null model passes 0 here and to the first arc.
            MemoryUsageMonitor.updateArc(this.arcProgressSecond, viewModelUsedPercent);
        }
    }

    public void setViewModel(MemoryUsageMonitor viewModel) {
        // Registers the model as local field 0, so its property changes reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is inside both masks, so a new model redraws both arcs.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public static MainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for activity_main.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new MainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                // Id 8 is the model variable; the cast rejects any other type.
                setViewModel((MemoryUsageMonitor) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MemoryUsageMonitor) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MemoryUsageMonitor viewModel, int fieldId) {
        switch (fieldId) {
            // Field 0 covers the whole model and sets bit 1, which redraws both arcs.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 4 maps to bit 4 (progress only) and field 5 to bit 2 (usedPercent only);
            // unknown ids return false.
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 5:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }
}
