/*
 * Runnable that, once it runs, sets the wave loading view on RunningListActivity's binding to a
 * progress value of 100; the code that posts it decides when.
 */
package cpu.gpu.coolerssd.view.activity;

import cpu.gpu.coolerssd.binding.ActivityRunningListBinding;

class ProgressFullRunnable implements Runnable {
    final RunningListActivity activity;

    ProgressFullRunnable(RunningListActivity runningListActivity) {
        activity = runningListActivity;
    }

    @Override
    public void run() {
        ((ActivityRunningListBinding) activity.binding).waveLoadingView.setProgressValue(100);
    }
}
