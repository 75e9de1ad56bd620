/*
 * Opens HelpActivity through the tip model's navigator on any tip click, whatever item or view was
 * clicked.
 */
package cpu.gpu.coolerssd.cooling;

import android.view.View;

import cpu.gpu.coolerssd.view.activity.HelpActivity;

import com.alc.mvvmframework.adapter.ItemClickHandler;

class TipClickListener implements ItemClickHandler {
    private final CoolingTipViewModel viewModel;

    TipClickListener(CoolingTipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(View root, Object item) {

        viewModel.navigator.startActivity(HelpActivity.class);
    }
}
