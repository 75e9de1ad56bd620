/*
 * Battery-change receiver used by CoolingTipActivity. It saves the latest battery temperature in
 * CoolerStatus and displays it unless a cool-down happened within the last two minutes.
 */
package cpu.gpu.coolerssd.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cpu.gpu.coolerssd.binding.CoolingTipBinding;
import cpu.gpu.coolerssd.util.CoolerStatus;

class BatteryReceiver extends BroadcastReceiver {
    final CoolingTipActivity activity;

    BatteryReceiver(CoolingTipActivity coolingTipActivity) {
        this.activity = coolingTipActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Battery temperature is reported in tenths of a degree.
            int temp = intent.getIntExtra("temperature", 0);
            // For example, 352 becomes 35.2. A missing extra defaults to 0 and yields 0.0.
            float temperature = temp / 10.0F;
            CoolerStatus.setTemperature(temperature);
            long lastCool = CoolerStatus.getLastCoolTime();
            // Inside the cooled window, the lowered value set by CoolingTipActivity stays on
            // screen, although the stored temperature still updates.
            if (System.currentTimeMillis() - lastCool >= 120000L) {
                ((CoolingTipBinding) this.activity.binding).tvTemp.setText(temperature + "");
            }
        } catch (Exception e) {
            // Failures are only logged, so a bad broadcast never crashes the receiver.
            e.printStackTrace();
        }

    }
}
