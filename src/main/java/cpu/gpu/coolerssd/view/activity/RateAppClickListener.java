/*
 * Dialog button handler for MainActivity that opens this package's page in a store app, falls back
 * to the store's web page when no app handles that link, and then closes both the dialog and the
 * activity.
 */
package cpu.gpu.coolerssd.view.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button click handler that opens the app's store page
 */
class RateAppClickListener implements android.content.DialogInterface.OnClickListener {
    private final MainActivity activity;

    RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);

        } catch (ActivityNotFoundException e) {
            // Reached only when no activity handles the market scheme; this second start is not
            // guarded, so a device with no browser would throw from here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }

        // Runs after either branch, so MainActivity finishes even when the store page opened.
        dialog.dismiss();
        activity.finish();
    }
}
