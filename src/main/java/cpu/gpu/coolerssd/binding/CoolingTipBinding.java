/*
 * Data binding for the activity_cooling_tip layout: it exposes the layout's views as fields and
 * keeps the RecyclerView's adapter and layout manager in step with a CoolingTipViewModel.
 * setViewModel, or a change reported by the model, raises dirty bit 1, and invalidateAll raises
 * bit 2. executeBindings copies the model's adapter and layout manager onto the list whenever
 * either bit is set.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alc.mvvmframework.adapter.BindingAdapter;
import com.google.android.gms.ads.AdView;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.cooling.CoolingTipViewModel;

public class CoolingTipBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView adView;
    private long mDirtyFlags;
    /**
     * Current model; it is registered as local field 0, so its change events come back through
     * onFieldChange.
     */
    private CoolingTipViewModel mViewModel;
    public final LinearLayout rlvMain;
    public final RelativeLayout rlvTemp;
    public final RelativeLayout rlvTop;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvDesc;
    public final TextView tvMessage;
    public final TextView tvTemp;
    public final TextView tvTempUnit;

    static {
        sViewsWithIds.put(R.id.rlv_main, 2);
        sViewsWithIds.put(R.id.rlv_top, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rlv_temp, 5);
        sViewsWithIds.put(R.id.tv_temp, 6);
        sViewsWithIds.put(R.id.tv_temp_unit, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.ad_view, 10);
    }

    public CoolingTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 11 slots: 0 is the root, 1 is the RecyclerView, which has no entry in sViewsWithIds, and
        // 2 to 10 are the ids mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adView = (AdView) bindings[10];
        this.rlvMain = (LinearLayout) bindings[2];
        this.rlvTemp = (RelativeLayout) bindings[5];
        this.rlvTop = (RelativeLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.tvDesc = (TextView) bindings[9];
        this.tvMessage = (TextView) bindings[8];
        this.tvTemp = (TextView) bindings[6];
        this.tvTempUnit = (TextView) bindings[7];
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock, so a change arriving during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CoolingTipViewModel viewModel = this.mViewModel;
        BindingAdapter adapterViewModel = null;
        LinearLayoutManager llmViewModel = null;
        // Example: after setViewModel the flags are 1, and 1 & 3 is nonzero, so the adapter and
        // layout manager are read from the model; with a null model both stay null.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            adapterViewModel = viewModel.adapter;
            llmViewModel = viewModel.getLayoutManager();
        }
        // A null model therefore clears the list's adapter and layout manager rather than leaving
        // the old ones.
        if ((dirtyFlags & 3) != 0) {
            this.recyclerView.setAdapter(adapterViewModel);
            this.recyclerView.setLayoutManager(llmViewModel);
        }
    }

    public void setViewModel(CoolingTipViewModel viewModel) {
        // Re-registering moves change tracking from the old model to the new one before it is
        // stored.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 8 is the variable id accepted by setVariable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public static CoolingTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views whose tag does not name this layout, throwing with the tag it found.
        if ("layout/activity_cooling_tip_0".equals(view.getTag())) {
            return new CoolingTipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                // The cast fails with ClassCastException for any other type; null is passed
                // through.
                setViewModel((CoolingTipViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CoolingTipViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CoolingTipViewModel CoolingTipViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the model as a whole changed; other ids are ignored and return
            // false, so no rebind is asked for.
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
