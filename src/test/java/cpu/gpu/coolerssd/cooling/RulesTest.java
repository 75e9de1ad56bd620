/*
 * Unit checks of the monitoring rules: per-core CPU usage from two /proc/stat readings, the memory
 * monitor's poll averaging, the list membership checks, size formatting and memory ordering. The
 * poll test sets the monitor's previous readings directly and runs one poll task on the test
 * thread.
 */
package cpu.gpu.coolerssd.cooling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alc.mvvmframework.di.context.AppContext;

import cpu.gpu.coolerssd.model.ProcessInfo;
import cpu.gpu.coolerssd.stats.CpuStatsReader;
import cpu.gpu.coolerssd.util.DeviceUtils;
import cpu.gpu.coolerssd.util.RunningAppComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    // user, nice, system, idle, iowait, irq, softirq, steal, guest, guest_nice
    private static long[] core(long user, long system, long idle, long iowait) {
        // Guest repeats user at index 8, but computeCoreUsage sums only the first eight fields, so
        // it is not counted twice.
        return new long[] {user, 0, system, idle, iowait, 0, 0, 0, user, 0};
    }

    private static ProcessInfo app(String packageName, int memoryKb) {
        ProcessInfo app = new ProcessInfo();
        app.setPackageName(packageName);
        app.setMemorySize(memoryKb);
        return app;
    }

    @Test
    public void cpuUsageIsBusyShareOfEachCoreBetweenReadings() throws Exception {
        List<long[]> before = Arrays.asList(core(100, 100, 100, 100), core(5, 5, 5, 5), core(7, 7, 7, 7));
        // 10 busy of 40; 50 busy and 50 waiting on I/O; no time passed
        List<long[]> after = Arrays.asList(core(110, 100, 130, 100), core(5, 55, 5, 55), core(7, 7, 7, 7));
        // Core 0: total 40, idle 30, so 100*(40-30)/40 = 25; core 1: total 100, idle plus iowait
        // 50, so 50; core 2: total 0 gives 0.
        assertArrayEquals(new int[] {25, 50, 0}, CpuStatsReader.computeCoreUsage(before, after));

        // Reads the host's real /proc/stat, so this part needs a Linux machine.
        List cores = CpuStatsReader.readCoreStats();
        assertTrue(cores.size() > 0);
        // At least eight fields are needed because the usage sum reads indices 0 to 7.
        assertTrue(((long[]) cores.get(0)).length >= 8);
    }

    @Test
    public void pollAveragesOnlyBusyCores() {
        MemoryUsageMonitor monitor = new MemoryUsageMonitor(new AppContext(RuntimeEnvironment.getApplication()));
        long[] far = new long[10];
        // Larger than any real counter, yet eight of these summed stay within long range.
        Arrays.fill(far, Long.MAX_VALUE / 100);
        // Core 0 counts from boot; core 1 goes backwards, so it reads as idle.
        List previous = Arrays.asList(new long[10], far);
        monitor.previousStats = previous;
        new MemoryPollTask(monitor).run();

        int core0 = CpuStatsReader.computeCoreUsage(previous, monitor.currentStats)[0];
        // previous holds two cores, so only two are compared; the assertion expects core 1's 0 to
        // be left out of the average, leaving core 0's value.
        assertEquals(core0, monitor.progress);
    }

    @Test
    public void listChecksSizesAndOrder() {
        List list = new ArrayList(Arrays.asList(app("com.example.a", 1)));
        // checkProcess is the inverse of checkPackage.
        assertEquals(0, DeviceUtils.checkProcess(list, "com.example.a"));
        assertEquals(1, DeviceUtils.checkProcess(list, "com.example.b"));
        assertEquals(1, DeviceUtils.checkPackage(list, "com.example.a"));
        assertEquals(0, DeviceUtils.checkPackage(list, "com.example.b"));

        assertEquals("1023 KB", DeviceUtils.formatSize(1023));
        assertEquals("1.5 MB", DeviceUtils.formatSize(1536));
        // 1023 stays under 1024 and prints in KB; 1536/1024 = 1.5 with one decimal;
        // 2097152/1048576 = 2.00 with two.
        assertEquals("2.00 GB", DeviceUtils.formatSize(2 * 1024 * 1024));

        ProcessInfo small = app("s", 10);
        ProcessInfo large = app("l", 30);
        ProcessInfo middle = app("m", 20);
        List<ProcessInfo> apps = new ArrayList<>(Arrays.asList(small, large, middle));
        Collections.sort(apps, new RunningAppComparator());
        // ProcessInfo keeps identity equality, so this checks the same three objects in order 30,
        // 20, 10.
        assertEquals(Arrays.asList(large, middle, small), apps);
    }
}
