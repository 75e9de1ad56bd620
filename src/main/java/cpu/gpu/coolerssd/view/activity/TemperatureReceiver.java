/*
 * Handles battery broadcasts for MainActivity. Each broadcast turns the battery temperature into
 * degrees and stores it in CoolerStatus, then shows either the cooled temperature with the ok
 * message or the live reading with the not-ok message. The choice depends on how long ago
 * CoolerStatus last recorded a cool.
 */
package cpu.gpu.coolerssd.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.MainBinding;
import cpu.gpu.coolerssd.util.CoolerStatus;

/**
 * Get Temperature value using Broadcast Receiver
 * */
class TemperatureReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    TemperatureReceiver(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 345 becomes 34.5; a missing
            // extra defaults to 0 and shows 0.0.
            float deviceTemp = temp / 10f;
            CoolerStatus.setTemperature(deviceTemp);
            long updatedTime = CoolerStatus.getLastCoolTime();
            long currentTime = System.currentTimeMillis();
            long timeFromLastCool = currentTime - updatedTime;
            // The window is two minutes, or 120000 ms. A cool 90 s ago shows the cooled value with
            // temp_ok, while one 150 s ago shows the live reading with temp_not_ok.
            if (timeFromLastCool < 2 * 60 * 1000) {
                ((MainBinding) activity.binding).tvTemp.setText("" + CoolerStatus.getCooledTemperature());
                ((MainBinding) activity.binding).tvMessage.setText(activity.getResources().getString(R.string.temp_ok));
            } else {
                ((MainBinding) activity.binding).tvTemp.setText("" + deviceTemp);
                ((MainBinding) activity.binding).tvMessage.setText(activity.getResources().getString(R.string.temp_not_ok));
            }

        } catch (Exception e) {
            // Any exception is printed, and views that were not yet updated keep their previous
            // text.
            e.printStackTrace();
        }
    }
}
