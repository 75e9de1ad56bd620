/*
 * Gives the help list's binding adapter its row layout, its handler and item variable ids, and the
 * items of the owning HelpViewModel.
 */
package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.R;

import com.alc.mvvmframework.adapter.BindingAdapter;

import java.util.ArrayList;

class HelpAdapter extends BindingAdapter {
    private final HelpViewModel viewModel;

    HelpAdapter(HelpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cooling_help_row;
    }

    @Override
    protected int getHandlerVariableId() {
        return -1;
    }

    @Override
    protected int getItemVariableId() {
        return 3;
    }

    @Override
    protected ArrayList getItems() {
        // Read live; null until HelpViewModel.onCreate runs.
        return viewModel.tips;
    }
}
