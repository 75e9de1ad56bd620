/*
 * Holds the CPU and memory figures for a monitoring screen. onResume starts MemoryPollTask on the
 * shared handler and onPause removes it, so polling runs only while resumed. The task writes the
 * snapshot, initialPoll and progress fields here, and getUsedPercent computes memory use on
 * demand.
 */
package cpu.gpu.coolerssd.cooling;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

import com.github.lzyzsd.circleprogress.ArcProgress;

import cpu.gpu.coolerssd.ads.InterstitialAdViewModel;

import com.alc.mvvmframework.base.context.ViewModelContext;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryUsageMonitor extends InterstitialAdViewModel {

    public static void updateArc(ArcProgress arcProgress, int progress) {
        arcProgress.setProgress(progress);
    }

    /**
     * Handler() binds to the looper of the thread that constructs this model, so the poll task
     * runs there.
     */
    final Handler handler = new Handler();

    private final MemoryPollTask pollTask = new MemoryPollTask(this);

    int pollIntervalMs = 5000;

    /**
     * Set true on resume so the task's next repost uses the short first delay; cleared on pause.
     */
    boolean initialPoll = true;

    List previousStats;
    List currentStats;

    /**
     * Returns the currently used memory in kB
     */
    private double getUsedMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes, so dividing by 1024 gives the same kB unit that readTotalMemory
        // returns.
        double availableKb = memoryInfo.availMem / 1024.0;
        double totalKb = readTotalMemory();

        return totalKb - availableKb;
    }

    /**
     * Reads the total memory in kB from /proc/meminfo
     */
    private double readTotalMemory() {
        double totalMemory = 0;
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            String load = reader.readLine();

            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            // Keeps the last run of digits on the line, e.g. "MemTotal: 3900000 kB" yields
            // 3900000.
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            totalMemory = Double.parseDouble(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return totalMemory;
    }

    public int progress = 0;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onPause() {
        super.onPause();

        handler.removeCallbacks(pollTask);

        initialPoll = false;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.notifyPropertyChanged(4);
    }

    public int getUsedPercent() {

        double usedMemory = getUsedMemory();

        double totalMemory = readTotalMemory();

        // Truncates toward zero, e.g. 3000000 used of 4000000 total gives 75; /proc/meminfo is
        // read again here, on top of the read in getUsedMemory.
        return (int)(usedMemory / totalMemory * 100);

    }

    public MemoryUsageMonitor(ViewModelContext context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Start polling
        handler.removeCallbacks(pollTask);

        initialPoll = true;

        handler.postDelayed(pollTask, 0);

    }
}
