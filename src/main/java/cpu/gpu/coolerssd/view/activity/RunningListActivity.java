/*
 * Shows an "already cool" panel when the last cool-down was under two minutes ago. Otherwise it
 * shows the main panel with the last cool time, the current temperature, a wave view reset to zero
 * and a process list with ProcessListItemAnimator. Every onResume posts ProgressFullRunnable to
 * run one second later.
 */
package cpu.gpu.coolerssd.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.alc.mvvmframework.base.core.BaseActivity;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.animator.ProcessListItemAnimator;
import cpu.gpu.coolerssd.binding.ActivityRunningListBinding;
import cpu.gpu.coolerssd.util.CoolerStatus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RunningListActivity extends BaseActivity {

    /**
     * Click handler for a View that simply delegates to onBackPressed.
     */
    public void goBack(View view) {
        this.onBackPressed();
    }

    @Override
    protected Toolbar getToolbar() {
        return ((ActivityRunningListBinding) this.binding).toolbar;
    }

    @Override
    protected int getScreenType() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_running_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        this.setupToolbar();
        // In the cooled branch, the main panel is hidden with GONE, so it takes no layout space.
        long lastCool = CoolerStatus.getLastCoolTime();
        // Cooled within the last two minutes: show the "already cool" view instead of the list.
        if (System.currentTimeMillis() - lastCool < 120000L) {
            ((ActivityRunningListBinding) this.binding).rlvAlreadyCool.setVisibility(View.VISIBLE);
            ((ActivityRunningListBinding) this.binding).rlvMain.setVisibility(View.GONE);
        }else {
            String coolDesc;
            // A value of 0 means no cool-down has been recorded, so the text reads "Never" instead
            // of a formatted time.
            if (CoolerStatus.getLastCoolTime() > 0L) {
                Date lastCoolDate = new Date(CoolerStatus.getLastCoolTime());
                // The pattern uses the default locale and produces day-month-year followed by the
                // time.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy, hh:mm:ss aa");
                coolDesc = sdf.format(lastCoolDate);
            }else {
                coolDesc = "Never";
            }
            ((ActivityRunningListBinding) this.binding).tvLastCoolDesc.setText(String.format(this.getResources().getString(R.string.cool_master_text), coolDesc));
            ((ActivityRunningListBinding) this.binding).tvTemp.setText(CoolerStatus.getTemperature() + "");
            ((ActivityRunningListBinding) this.binding).waveLoadingView.setWaterLevelRatio(0.0F);
            ((ActivityRunningListBinding) this.binding).waveLoadingView.setWaveShiftRatio(0.0F);
            ((ActivityRunningListBinding) this.binding).waveLoadingView.setProgressValue(0);
            ((ActivityRunningListBinding) this.binding).recyclerView.setItemAnimator(new ProcessListItemAnimator());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow acts like back, and returning true consumes the click.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // A new delayed runnable is posted on every resume, including after returning from another
        // screen and when the already-cool panel is shown.
        super.onResume();
        (new Handler()).postDelayed(new ProgressFullRunnable(this), 1000L);
    }
}
