/*
 * Post-cool-down screen that displays a slightly lowered temperature and saves it as the cooled
 * temperature. It also loads a banner ad and registers BatteryReceiver for battery broadcasts,
 * which may overwrite the displayed value once the two-minute cooled window has passed.
 */
package cpu.gpu.coolerssd.view.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.alc.mvvmframework.base.core.BaseActivity;
import com.google.android.gms.ads.AdRequest;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.CoolingTipBinding;
import cpu.gpu.coolerssd.util.CoolerStatus;

import java.util.Random;

public class CoolingTipActivity extends BaseActivity {
    private BatteryReceiver batteryReceiver;

    @Override
    protected Toolbar getToolbar() {
        return ((CoolingTipBinding) this.binding).toolbar;
    }

    @Override
    protected int getScreenType() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooling_tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        this.setupToolbar();
        this.batteryReceiver = new BatteryReceiver(this);
        // BATTERY_CHANGED is a sticky broadcast, so the receiver can fire right away with the
        // current battery state.
        this.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        Random r = new Random();
        // Shown temperature is lowered by a random 1 to 6 degrees, rounded down to two decimals.
        float temp = (float) (Math.floor((CoolerStatus.getTemperature() - (r.nextFloat() * 5.0F + 1.0F)) * 100.0F) / 100.0);
        ((CoolingTipBinding) this.binding).tvTemp.setText(temp + "");
        // For example, 35.0 with nextFloat 0.5 gives 35.0 - 3.5 = 31.5, then 3150 / 100 = 31.5.
        // MainActivity.onResume shows this value while the cooled window lasts.
        CoolerStatus.setCooledTemperature(temp);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        ((CoolingTipBinding) this.binding).adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(this.batteryReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow acts like back, and returning true marks the click as consumed.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
