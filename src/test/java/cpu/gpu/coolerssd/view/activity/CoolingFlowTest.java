/*
 * Drives the cooling screens from end to end on Robolectric: the scan of running services or
 * tasks, the memory-sorted running list, killing the ticked apps, the cool-down summary, and the
 * tips, help and settings screens. Each screen is opened through start, which records its
 * controller so tearDown can destroy it. A test follows navigation by reading the next started
 * intent with next and then starting that intent itself. Shared static state is reset around each
 * test: the last cool time before it, and sticky EventBus events after it, since the running list
 * takes its apps from a posted sticky list. Process memory comes from ProcessMemoryShadow as pid *
 * 100 kB.
 */
package cpu.gpu.coolerssd.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.ActivityRunningListBinding;
import cpu.gpu.coolerssd.binding.ActivityScanBinding;
import cpu.gpu.coolerssd.binding.ActivitySettingsBinding;
import cpu.gpu.coolerssd.binding.CoolDownBinding;
import cpu.gpu.coolerssd.binding.CoolingTipBinding;
import cpu.gpu.coolerssd.binding.HelpBinding;
import cpu.gpu.coolerssd.binding.RunningRowBinding;
import cpu.gpu.coolerssd.db.ProcessListLoader;
import cpu.gpu.coolerssd.model.ProcessInfo;
import cpu.gpu.coolerssd.util.CoolerStatus;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessMemoryShadow.class)
public class CoolingFlowTest {
    /**
     * The application context builds the intents and reaches the shadowed package and activity
     * managers.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds every controller that start creates so tearDown can take each activity down; a test
     * that destroys one itself removes it from here first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // Zero means no cool-down has happened, so the running list shows its main panel and
        // "Never" instead of the already-cool panel.
        CoolerStatus.setLastCoolTime(0);
        // Every media source reports a 10,000 ms duration and no preparation delay, so the
        // cool-down screen's player can be given a source and prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Pausing, stopping and destroying lets each screen drop its receivers and EventBus
            // registrations before the next test.
            controller.pause().stop().destroy();
        }
        // Sticky events outlive a test; without this, a list posted here would reach the next
        // test's running list.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume, and makes the window visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Runs work posted to the main thread, such as the first binding pass that waits for the
        // next frame, so the views hold their data on return.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Intent next(Activity activity, Class<?> expected) {
        // Takes the oldest intent not yet read, so a second call sees the next screen; if no
        // screen was started the intent is null and the call fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Registers a package whose label is the name the scan shows, e.g. "Alpha".
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * The pid also sets the memory shown, because ProcessMemoryShadow reports pid * 100 kB: pid 13
     * gives 1300 kB.
     */
    private ActivityManager.RunningServiceInfo service(String process, int pid) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.process = process;
        info.pid = pid;
        return info;
    }

    /**
     * Process and app name are both the package name, so the row shows the package; the item
     * starts ticked.
     */
    private ProcessInfo app(String packageName, int memoryKb, int icon) {
        ProcessInfo app = new ProcessInfo();
        app.setIcon(context.getDrawable(icon));
        app.setProcessName(packageName);
        app.setAppName(packageName);
        app.setMemorySize(memoryKb);
        app.setChecked(true);
        return app;
    }

    // The running list as the scan opens it, with the scan's list as a sticky event
    private RunningListActivity runningList(ProcessInfo... apps) {
        // Posted before the screen starts, so its subscriber receives the list as soon as it
        // registers.
        EventBus.getDefault().postSticky(new ArrayList<>(Arrays.asList(apps)));
        return start(RunningListActivity.class, new Intent(context, RunningListActivity.class));
    }

    private RunningRowBinding row(ActivityRunningListBinding binding, int position) {
        // The holder is null for a position that is not laid out, so this needs the list drawn,
        // which the idle in start provides.
        return DataBindingUtil.getBinding(binding.recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Every row checked is expected to be ticked, whether it came from the scan or from app.
     */
    private void assertRow(RunningRowBinding row, String name, String memory) {
        assertEquals(name, row.tvName.getText().toString());
        assertEquals(memory, row.tvValue.getText().toString());
        assertNotNull(row.ivIcon.getDrawable());
        assertTrue(row.cbSelected.isChecked());
    }

    @Test
    public void scanListsEachRunningAppOnceButItselfAndIgnored() throws Exception {
        // Installs three apps; gamma is then put on the ignore list.
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        install("com.example.gamma", "Gamma");
        ContentValues ignored = new ContentValues();
        ignored.put("package", "com.example.gamma");
        // Closing the loader after the insert leaves the row in the database for the scan to read.
        try (ProcessListLoader loader = new ProcessListLoader(context)) {
            loader.getWritableDatabase().insert("ignoreListTable", null, ignored);
        }
        // Five services: alpha twice with the same pid, the app's own process, beta, and the
        // ignored gamma; only Alpha and Beta should be named.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(
                service("com.example.alpha", 11), service("cpu.gpu.coolerssd", 12), service("com.example.beta", 13),
                service("com.example.alpha", 11), service("com.example.gamma", 14)));
        // The scan's background work runs once the screen is watched.
        List<Runnable> background = new ArrayList<>();
        // Background tasks are queued here instead of run.
        ShadowPausedAsyncTask.overrideExecutor(background::add);

        ScanActivity scan = start(ScanActivity.class, null);
        List<String> shown = new ArrayList<>();
        ((ActivityScanBinding) scan.binding).tvAppName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    shown.add(s.toString());
                }
            }
        });
        // Runs the queued scan; its results reach the screen once the main looper idles.
        background.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // The names follow the order of the service list, with the duplicate alpha, the app itself
        // and gamma left out.
        assertEquals(Arrays.asList("Alpha", "Beta"), shown);
        // After the scan, the screen finishes and opens the running list.
        assertTrue(scan.isFinishing());

        RunningListActivity list = start(RunningListActivity.class, next(scan, RunningListActivity.class));
        ActivityRunningListBinding binding = (ActivityRunningListBinding) list.binding;
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        // Rows are sorted by memory, largest first: Beta (pid 13) has 1300 kB, 1300 / 1024 ≈ 1.27,
        // shown as 1.3 MB; Alpha (pid 11) has 1100 kB, shown as 1.1 MB.
        assertRow(row(binding, 0), "Beta", "1.3 MB");
        assertRow(row(binding, 1), "Alpha", "1.1 MB");
    }

    @Test
    public void preLollipopScanAddsEachTaskAppOnce() {
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Alpha is both a running process (pid 11) and the top of a task; beta appears only as a
        // task.
        shadowOf(am).setProcesses(Arrays.asList(new ActivityManager.RunningAppProcessInfo("com.example.alpha", 11, null)));
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        for (String packageName : Arrays.asList("com.example.alpha", "com.example.beta")) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            // Task ids are 20 and 21.
            task.id = 20 + tasks.size();
            task.topActivity = new ComponentName(packageName, packageName + ".Main");
            tasks.add(task);
        }
        shadowOf(am).setTasks(tasks);
        List<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);

        ScanActivity scan = start(ScanActivity.class, null);
        // The level is lowered only after onCreate ran at the real level, so only the background
        // scan takes the KitKat path; finally restores the real value for later code.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        try {
            background.forEach(Runnable::run);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        List<String> found = new ArrayList<>();
        // Reads the list the scan collected directly from the activity.
        for (Object process : scan.processes) {
            found.add(((ProcessInfo) process).getPackageName());
        }
        // Alpha appears once, although it is both a process and a task.
        assertEquals(Arrays.asList("com.example.alpha", "com.example.beta"), found);
    }

    @Test
    public void runningListSortsTicksAndToggles() {
        // 1000 kB stays under 1024 and shows as "1000 KB"; 3000 kB is 3000 / 1024 ≈ 2.93, shown as
        // "2.9 MB".
        ProcessInfo small = app("com.example.small", 1000, R.drawable.cause);
        ProcessInfo large = app("com.example.large", 3000, R.drawable.work);
        RunningListActivity list = runningList(small, large);
        ActivityRunningListBinding binding = (ActivityRunningListBinding) list.binding;

        assertRow(row(binding, 0), "com.example.large", "2.9 MB");
        assertRow(row(binding, 1), "com.example.small", "1000 KB");
        // The two header images show the icons of the two largest apps in sort order; assertSame
        // means the items' own drawables are used.
        assertSame(large.getIcon(), binding.imvFirst.getDrawable());
        assertSame(small.getIcon(), binding.imvSecond.getDrawable());
        // A last cool time of 0 shows as "Never" in the description.
        assertEquals(String.format(context.getString(R.string.cool_master_text), "Never"),
                binding.tvLastCoolDesc.getText().toString());

        // Clicking the smaller row's root unticks both the item and its box.
        row(binding, 1).getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(small.isSelected());
        assertFalse(row(binding, 1).cbSelected.isChecked());
    }

    @Test
    public void runningListShowsAlreadyCoolPanelForTwoMinutes() {
        // One minute ago falls inside the two-minute window, so the already-cool panel replaces
        // the main one.
        CoolerStatus.setLastCoolTime(System.currentTimeMillis() - 60_000);
        RunningListActivity list = runningList(app("com.example.alpha", 1000, R.drawable.work));
        ActivityRunningListBinding binding = (ActivityRunningListBinding) list.binding;
        assertEquals(View.VISIBLE, binding.rlvAlreadyCool.getVisibility());
        assertEquals(View.GONE, binding.rlvMain.getVisibility());

        // The panel's back action finishes the screen; null serves as the clicked view.
        list.goBack(null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void coolDownKillsTickedAppsShowsSummaryThenTips() {
        ProcessInfo kept = app("com.example.kept", 1000, R.drawable.cause);
        // heavy (3072 kB) sorts first; kept is unticked after the screen has shown it, so only
        // heavy is killed.
        RunningListActivity list = runningList(app("com.example.heavy", 3072, R.drawable.work), kept);
        kept.setSelected(false);
        ((ActivityRunningListBinding) list.binding).coolButton.performClick();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow reports the last package passed to killBackgroundProcesses.
        assertEquals("com.example.heavy", shadowOf(am).getBackgroundPackage());

        // The list waits before it opens the cool-down screen; one second of main-looper time
        // covers that wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(list.isFinishing());
        // The animations run to their end as the screen is first drawn.
        CoolDownActivity coolDown = start(CoolDownActivity.class, next(list, CoolDownActivity.class));
        CoolDownBinding binding = (CoolDownBinding) coolDown.binding;
        // Only the ticked app counts: 3072 kB / 1024 = 3.0 MB.
        assertEquals("1 apps closed, 3.0 MB freed", binding.tvKillProcess.getText().toString());
        assertEquals(View.VISIBLE, binding.tvKillProcess.getVisibility());
        // The fan sound was started during the fan animation and stopped at its end.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(coolDown.mediaPlayer).getState());
        // The cool-down screen stamps the last cool time with the current time.
        assertTrue(System.currentTimeMillis() - CoolerStatus.getLastCoolTime() < 5000);

        // Another second passes before the tips screen opens and the cool-down screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next(coolDown, CoolingTipActivity.class);
        assertTrue(coolDown.isFinishing());
    }

    @Test
    public void tipsShowLoweredTemperatureAndOpenHelp() {
        // The battery temperature from which the lowered value is derived.
        CoolerStatus.setTemperature(40f);
        CoolingTipActivity tips = start(CoolingTipActivity.class, new Intent(context, CoolingTipActivity.class));
        CoolingTipBinding binding = (CoolingTipBinding) tips.binding;

        float shown = Float.parseFloat(binding.tvTemp.getText().toString());
        // The shown value is between 1 and 6 degrees below 40, and it is stored exactly as the
        // cooled temperature.
        assertTrue(shown >= 34f && shown <= 39f);
        assertEquals(shown, CoolerStatus.getCooledTemperature(), 0f);
        assertEquals(4, binding.recyclerView.getAdapter().getItemCount());
        // The interstitial was loaded and its listener showed it.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").toString().contains("nothing is shown"));

        // Clicking the second tip opens help.
        binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        next(tips, HelpActivity.class);

        // Leaving the screen lets go of its battery receiver.
        controllers.remove(0).pause().stop().destroy();
        // Index 0 was the tips controller, the only one this test started; removing it keeps
        // tearDown from destroying it again. After the destroy, no registered receiver may be a
        // BatteryReceiver.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(receiver.broadcastReceiver instanceof BatteryReceiver);
        }
    }

    @Test
    public void helpShowsTipsAndUpArrowGoesBack() {
        HelpActivity help = start(HelpActivity.class, new Intent(context, HelpActivity.class));
        RecyclerView tips = ((HelpBinding) help.binding).recyclerView;
        assertEquals(4, tips.getAdapter().getItemCount());
        // The action bar is shown; its home item is the up arrow.
        assertTrue(help.getSupportActionBar().isShowing());

        // The up arrow arrives as android.R.id.home.
        shadowOf(help).clickMenuItem(android.R.id.home);
        assertTrue(help.isFinishing());
    }

    @Test
    public void settingsOpensByIntentWithToolbarAndRows() {
        Intent intent = new Intent(context, SettingsActivity.class);
        // The intent resolves only if the manifest declares the screen, so it can be opened by an
        // explicit intent.
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
        ActivitySettingsBinding binding = (ActivitySettingsBinding) start(SettingsActivity.class, intent).binding;
        // isShown needs the view and all its ancestors to be visible, so rows inside a hidden
        // section would fail.
        assertTrue(binding.toolbar.isShown());
        for (View row : Arrays.asList(binding.flRateUs, binding.flShare, binding.flMoreApp, binding.flHelp)) {
            assertTrue(row.isShown());
        }
    }
}
