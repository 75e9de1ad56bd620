/*
 * Posted three seconds after MainActivity's first back press; clearing exitPending makes the next
 * press start the exit prompt again.
 */
package cpu.gpu.coolerssd.view.activity;

class ResetExitRunnable implements Runnable {
    final MainActivity activity;

    ResetExitRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        this.activity.exitPending = false;
    }
}
