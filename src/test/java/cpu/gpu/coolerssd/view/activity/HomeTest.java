/*
 * Checks the home screen's readings and its back-button flow: the battery temperature and its
 * message, the RAM and CPU arcs, the cooled state for two minutes after a cool-down, the exit
 * toast and the rate dialog. setUp resets the last cool time and posts a sticky battery broadcast,
 * so a plain reading is 35.2. home starts a MainActivity, records its controller for tearDown and
 * idles the main looper. The toast and rate helpers press back repeatedly and reset ShadowDialog
 * before each press, so only a dialog from that press is seen.
 */
package cpu.gpu.coolerssd.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.MainBinding;
import cpu.gpu.coolerssd.cooling.MemoryUsageMonitor;
import cpu.gpu.coolerssd.util.CoolerStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds one controller per home() call, since a test may start several homes.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        CoolerStatus.setLastCoolTime(0);
        // Battery temperature is reported in tenths of a degree Celsius: 352 is 35.2.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 352));
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> controller : controllers) {
            // Destroys every home that was started, including the second one in the cooled-state
            // and rate tests.
            controller.pause().stop().destroy();
        }
    }

    private MainActivity home() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void homeShowsBatteryTemperatureRamAndCpu() throws Exception {
        long totalKb;
        // Reads the host's /proc/meminfo, whose first line is "MemTotal: <n> kB": next skips the
        // label and nextLong gives the total in kB.
        try (Scanner meminfo = new Scanner(new File("/proc/meminfo"))) {
            meminfo.next();
            totalKb = meminfo.nextLong();
        }
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Available memory is a quarter of the total, in bytes, so used RAM is about 75%; the
        // check allows 1 for rounding.
        memory.availMem = totalKb * 1024 / 4;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        MainActivity home = home();
        MainBinding binding = (MainBinding) home.binding;
        // The 352 from setUp shows as 35.2, which gives the not-ok message.
        assertEquals("35.2", binding.tvTemp.getText().toString());
        assertEquals(context.getString(R.string.temp_not_ok), binding.tvMessage.getText().toString());
        assertTrue(Math.abs(binding.arcProgressSecond.getProgress() - 75) <= 1);

        // The first poll only takes a reading; keep a core busy until the second one.
        long end = System.nanoTime() + 300_000_000L;
        // Spins rather than sleeps, so a core stays busy between the two polls.
        while (System.nanoTime() < end) {
            Thread.onSpinWait();
        }
        // 500 ms of looper time brings the second poll, which is compared against the first
        // reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int cpu = ((MemoryUsageMonitor) home.viewModel).progress;
        assertTrue(cpu > 0);
        // The arc shows the model's progress value.
        assertEquals(cpu, binding.arcProgressFirst.getProgress());
    }

    @Test
    public void homeShowsCooledStateForTwoMinutesAfterCoolDown() {
        CoolerStatus.setCooledTemperature(30.5f);
        // 119 s ago falls inside the two-minute window: the cooled 30.5 and the ok message replace
        // the battery reading.
        CoolerStatus.setLastCoolTime(System.currentTimeMillis() - 119_000);
        MainBinding cooled = (MainBinding) home().binding;
        assertEquals("30.5", cooled.tvTemp.getText().toString());
        assertEquals(context.getString(R.string.temp_ok), cooled.tvMessage.getText().toString());

        // 121 s ago is past the window, so a new home falls back to the battery's 35.2.
        CoolerStatus.setLastCoolTime(System.currentTimeMillis() - 121_000);
        MainBinding warm = (MainBinding) home().binding;
        assertEquals("35.2", warm.tvTemp.getText().toString());
        assertEquals(context.getString(R.string.temp_not_ok), warm.tvMessage.getText().toString());
    }

    @Test
    public void backPressShowsExitToastThenLeaves() {
        MainActivity home = home();
        // Returns once a press has shown the toast; any dialog from an earlier press has been
        // dismissed.
        pressBackUntilToast(home);
        assertEquals(context.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // A second press while the exit is still pending leaves.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateDialogOpensStorePageOrCloses() {
        // No store app answers market: links; a browser answers the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no activity answers throws, so the page
        // must open through the web address the browser takes.
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        // ACTION_VIEW with the default category and the http scheme matches the store's web
        // address.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, web);

        MainActivity rated = home();
        // Accepting opens the store page and finishes home.
        rateDialog(rated).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(rated).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=cpu.gpu.coolerssd", store.getDataString());
        assertTrue(rated.isFinishing());

        MainActivity declined = home();
        AlertDialog dialog = rateDialog(declined);
        // Declining closes the dialog, opens nothing and still finishes home.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(declined).getNextStartedActivity());
        assertTrue(declined.isFinishing());
    }

    // One press in ten asks for a rating instead of showing the toast.
    private void pressBackUntilToast(MainActivity home) {
        while (true) {
            // Clears the last dialog, so getLatestDialog sees only one from this press.
            ShadowDialog.reset();
            home.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // No dialog means this press showed the exit toast.
            if (dialog == null) {
                return;
            }
            // Dismissing the dialog leaves home running for the next press.
            dialog.dismiss();
        }
    }

    // Presses that show the toast leave the exit pending for three seconds.
    private AlertDialog rateDialog(MainActivity home) {
        while (true) {
            // Resets before each press, as in pressBackUntilToast.
            ShadowDialog.reset();
            home.onBackPressed();
            if (ShadowDialog.getLatestDialog() != null) {
                return (AlertDialog) ShadowDialog.getLatestDialog();
            }
            // A press that shows the toast must not leave.
            assertFalse(home.isFinishing());
            // Lets the three-second pending exit lapse, so the next press counts as a first press
            // again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }
}
