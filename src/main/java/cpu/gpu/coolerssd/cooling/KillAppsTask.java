/*
 * Posted with a delay after apps are killed. It wraps the kill count and the summed memory figure
 * in a CoolDownSummary, sends it with the CoolDownActivity launch, then finishes the current
 * activity.
 */
package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.event.CoolDownSummary;
import cpu.gpu.coolerssd.view.activity.CoolDownActivity;

/**
 * Runnable that opens the cool-down summary after the selected apps were killed.
 */
class KillAppsTask implements Runnable {
    private final RunningAppsViewModel viewModel;
    private final int killedCount;
    private final int freedMemory;

    KillAppsTask(RunningAppsViewModel viewModel, int killedCount, int freedMemory) {
        this.viewModel = viewModel;
        this.killedCount = killedCount;
        this.freedMemory = freedMemory;
    }

    public void run() {
        CoolDownSummary summary = new CoolDownSummary(killedCount, freedMemory);
        viewModel.navigator.startActivity(CoolDownActivity.class).withData(summary);

        // Finishing after the launch closes the running-apps screen.
        viewModel.getActivity().finish();
    }
}
