/*
 * Feeds the tip list's binding adapter its row layout, two binding variable ids and its items,
 * which come from the owning CoolingTipViewModel.
 */
package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.R;

import com.alc.mvvmframework.adapter.BindingAdapter;

import java.util.ArrayList;

class CoolingTipAdapter extends BindingAdapter {
    private final CoolingTipViewModel viewModel;

    CoolingTipAdapter(CoolingTipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cooling_tip_row;
    }

    @Override
    protected int getHandlerVariableId() {
        return 2;
    }

    @Override
    protected int getItemVariableId() {
        return 3;
    }

    @Override
    protected ArrayList getItems() {
        // Read live on each call, so it stays null until the model's onCreate has run.
        return viewModel.tips;
    }
}
