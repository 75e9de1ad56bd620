/*
 * Robolectric tests of start-up and crash reporting. One drives the launcher intent through the
 * splash screen into the home screen, checking the App singleton, each screen's view model type
 * and the logged screen name. The other feeds an exception to the default uncaught-exception
 * handler and checks, through a handler installed once for the class, that it is logged under the
 * Analytics tag before being handed on.
 */
package cpu.gpu.coolerssd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import cpu.gpu.coolerssd.binding.MainBinding;
import cpu.gpu.coolerssd.cooling.MemoryUsageMonitor;
import cpu.gpu.coolerssd.cooling.TertiaryPageViewModel;
import cpu.gpu.coolerssd.view.activity.MainActivity;
import cpu.gpu.coolerssd.view.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    // The platform's handler, which App's reporter hands an uncaught exception on to
    private static final List<Throwable> handedOn = new ArrayList<>();
    /**
     * Whether the log already held the message when the handed-on handler ran, which shows the
     * report came first.
     */
    private static final List<Boolean> reportedFirst = new ArrayList<>();

    @BeforeClass
    public static void installPlatformHandler() {
        // Installed before any test runs, so it is in place before the application is created.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            handedOn.add(e);
            reportedFirst.add(analyticsLog().contains("boom"));
        });
    }

    private static String analyticsLog() {
        return ShadowLog.getLogsForTag("Analytics").toString();
    }

    @Test
    public void launcherStartsAppThenSplashOpensHome() {
        Context context = RuntimeEnvironment.getApplication();
        // Temperature is in tenths of a degree Celsius, so 352 posts 35.2 °C as the sticky battery
        // state the screens can read.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 352));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertSame(context, App.getInstance());
        assertTrue(splash.viewModel instanceof TertiaryPageViewModel);
        assertTrue(analyticsLog().contains(SplashActivity.class.getName()));
        // The name's animation runs to its end as the screen is first drawn.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // getNextStartedActivity returns null if nothing was started, which would fail here with
        // NullPointerException.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(home.viewModel instanceof MemoryUsageMonitor);
        MainBinding screen = (MainBinding) home.binding;
        // Only prints the readings; none of them is asserted.
        System.out.println("Home screen: " + screen.tvTemp.getText() + screen.tvTempUnit.getText() + ", \""
                + screen.tvMessage.getText() + "\", RAM used " + screen.arcProgressSecond.getProgress() + "%, CPU "
                + screen.arcProgressFirst.getProgress() + "%");
    }

    @Test
    public void uncaughtExceptionIsReportedThenHandedOn() {
        RuntimeException crash = new RuntimeException("boom");
        // Called directly on the test thread, so no thread actually dies.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(List.of(crash), handedOn);
        assertEquals(List.of(true), reportedFirst);
        // The report carries the exception's class name with its message in parentheses.
        assertTrue(analyticsLog().contains("RuntimeException (boom)"));
    }
}
