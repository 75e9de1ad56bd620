/*
 * Dialog button handler for MainActivity that ignores which button was pressed, dismisses the
 * dialog first and then finishes the activity.
 */
package cpu.gpu.coolerssd.view.activity;

import android.content.DialogInterface;

class DismissAndFinishListener implements android.content.DialogInterface.OnClickListener {
    private final MainActivity activity;

    DismissAndFinishListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
