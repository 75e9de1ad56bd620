/*
 * Home screen that loads a banner ad and registers TemperatureReceiver for battery broadcasts;
 * within two minutes of a cool-down, onResume shows the stored cooled temperature instead. Back
 * presses use a double-press exit: the first press either shows a random rating prompt or sets
 * exitPending, and ResetExitRunnable clears it after three seconds. A second press inside that
 * window exits.
 */
package cpu.gpu.coolerssd.view.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.alc.mvvmframework.base.core.BaseActivity;
import com.google.android.gms.ads.AdRequest;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.MainBinding;
import cpu.gpu.coolerssd.util.CoolerStatus;

import java.util.Random;

public class MainActivity extends BaseActivity {

    /**
     * Set only by a first back press that showed no dialog; it is cleared in onCreate and by
     * ResetExitRunnable.
     */
    boolean exitPending;
    private TemperatureReceiver batteryReceiver;

    // Asks for a rating on roughly one in ten exit attempts.
    private boolean showRateDialog() {
        boolean showing = false;
        Random random = new Random();
        // nextInt(10) yields 0 to 9, so exactly one of ten values opens the dialog.
        if (random.nextInt(10) == 8) {
            showing = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Cooler Master");
            builder.setMessage("If you enjoy playing this app, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!");
            builder.setPositiveButton("Rate It Now", new RateAppClickListener(this));
            builder.setNegativeButton("No, Thanks", new DismissAndFinishListener(this));
            builder.show();
        }
        return showing;
    }

    /**
     * Takes a View so that it can serve as a click handler. It opens the scan screen with a left
     * push transition.
     */
    public void goDetectOverheatingApps(View view) {
        openActivity(ScanActivity.class);
        this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected Toolbar getToolbar() {
        return ((MainBinding) this.binding).toolbar;
    }

    @Override
    protected int getScreenType() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = this.getSupportFragmentManager();
        // Fragments on the back stack are always popped first, whatever the state of exitPending.
        if (this.exitPending || fm.getBackStackEntryCount() > 0) {
            super.onBackPressed();
        }else if (!this.showRateDialog()) {
            this.exitPending = true;
            Toast.makeText(this, this.getResources().getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
            (new Handler()).postDelayed(new ResetExitRunnable(this), 3000L);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        ((MainBinding) this.binding).adView.loadAd(adRequest);
        this.exitPending = false;
        this.batteryReceiver = new TemperatureReceiver(this);
        this.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        this.getToolbar().setNavigationIcon(R.drawable.ic_cooler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that the receiver does not outlive the
        // activity.
        this.unregisterReceiver(this.batteryReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A last cool time of 0, which RunningListActivity treats as never cooled, gives a
        // difference far above 120000 ms, so the displayed values stay as they are.
        long coolAt = CoolerStatus.getLastCoolTime();
        // The cooled state is kept for two minutes after a cool-down.
        if (System.currentTimeMillis() - coolAt < 120000L) {
            ((MainBinding) this.binding).tvTemp.setText(CoolerStatus.getCooledTemperature() + "");
            ((MainBinding) this.binding).tvMessage.setText(this.getResources().getString(R.string.temp_ok));
        }
    }
}
