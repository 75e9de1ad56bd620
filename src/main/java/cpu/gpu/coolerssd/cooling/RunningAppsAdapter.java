/*
 * Supplies the running-apps list's binding adapter with its row layout, its handler and item
 * variable ids, and the owning model's runningApps list.
 */
package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.R;

import com.alc.mvvmframework.adapter.BindingAdapter;

import java.util.ArrayList;

class RunningAppsAdapter extends BindingAdapter {
    private final RunningAppsViewModel viewModel;

    RunningAppsAdapter(RunningAppsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.running_row;
    }

    @Override
    protected int getHandlerVariableId() {
        return 2;
    }

    @Override
    protected int getItemVariableId() {
        return 7;
    }

    @Override
    protected ArrayList getItems() {
        // Read live; killRunningApps empties this list and onEvent refills it.
        return viewModel.runningApps;
    }
}
