/*
 * Blanks the scan screen's app name and icon background; ScanTask posts it 200 ms after each
 * progress update to clear the shown entry.
 */
package cpu.gpu.coolerssd.view.activity;

import cpu.gpu.coolerssd.binding.ActivityScanBinding;

class ClearProgressRunnable implements Runnable {
    final ScanTask task;

    ClearProgressRunnable(ScanTask scanTask) {
        task = scanTask;
    }

    @Override
    public void run() {
        ((ActivityScanBinding) task.activity.binding).tvAppName.setText("");
        ((ActivityScanBinding) task.activity.binding).imvAppIcon.setBackgroundDrawable(null);
    }
}
