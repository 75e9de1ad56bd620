/*
 * Flips the selected flag of a clicked running-app row, which killRunningApps later reads.
 */
package cpu.gpu.coolerssd.cooling;

import android.view.View;

import cpu.gpu.coolerssd.model.ProcessInfo;

import com.alc.mvvmframework.adapter.ItemClickHandler;

class RunningAppToggleListener implements ItemClickHandler {
    private final RunningAppsViewModel viewModel;

    RunningAppToggleListener(RunningAppsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * item must be a ProcessInfo, or the cast throws.
     */
    @Override
    public void onItemClick(View root, Object item) {
        ((ProcessInfo)item).setSelected(!((ProcessInfo)item).isSelected());
    }
}
