/*
 * Data binding for the activity_help layout, holding the root, toolbar container, toolbar and
 * RecyclerView, and feeding the RecyclerView the adapter and layout manager of a HelpViewModel.
 * Dirty bit 1 follows the model, bit 2 a full invalidation, and executeBindings acts on either.
 */
package cpu.gpu.coolerssd.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alc.mvvmframework.adapter.BindingAdapter;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.cooling.HelpViewModel;

public class HelpBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar views have entries here; slot 1, the RecyclerView, is not in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private HelpViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlvToolbar;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.rlv_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public HelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // -1 keeps every bit dirty until invalidateAll sets exactly 2.
        this.mDirtyFlags = -1;
        // 4 slots: root, RecyclerView, toolbar container, toolbar.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlvToolbar = (RelativeLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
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
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset happen together, under the same lock the setters use.
            this.mDirtyFlags = 0;
        }
        HelpViewModel viewModel = this.mViewModel;
        BindingAdapter adapterViewModel = null;
        LinearLayoutManager llmViewModel = null;
        // Model values are read only when bit 1 or 2 is set and a model exists; for example, flags
        // 2 with no model leave both values null.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            adapterViewModel = viewModel.adapter;
            llmViewModel = viewModel.getLayoutManager();
        }
        // Both setters run on any set bit, so binding a null model detaches the list's adapter and
        // layout manager.
        if ((dirtyFlags & 3) != 0) {
            this.recyclerView.setAdapter(adapterViewModel);
            this.recyclerView.setLayoutManager(llmViewModel);
        }
    }

    public void setViewModel(HelpViewModel viewModel) {
        // Index 0 matches the localFieldId checked in onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone, so mask 3 in executeBindings picks it up.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of variable id 8, the same id setVariable handles, then schedules a
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public static HelpBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_help_0".equals(view.getTag())) {
            return new HelpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setViewModel((HelpViewModel) variable);
                return true;
            // Any other variable id returns false, so the caller knows it was not consumed.
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HelpViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(HelpViewModel HelpViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field 0 of the model raises bit 1, the same as assigning a new model.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
}
