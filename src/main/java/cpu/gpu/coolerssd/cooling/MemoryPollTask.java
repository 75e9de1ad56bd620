package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.stats.CpuStatsReader;

/**
 * Runnable that polls the CPU core usage and publishes the average as progress.
 */
final class MemoryPollTask implements Runnable {
    /**
     * The monitor whose fields this task reads and writes. All access happens on the monitor's
     * handler thread.
     */
    private final MemoryUsageMonitor dataUpdateListener;

    MemoryPollTask(MemoryUsageMonitor dataUpdateListener) {
        this.dataUpdateListener = dataUpdateListener;
    }

    public void run() {
        try {
            // Each run needs two snapshots. Usage is computed from previousStats against
            // currentStats.
            this.dataUpdateListener.currentStats = CpuStatsReader.readCoreStats();

            if (dataUpdateListener.previousStats != null) {
                int[] usage = CpuStatsReader.computeCoreUsage(dataUpdateListener.previousStats, dataUpdateListener.currentStats);
                int count = 0;
                int sum = 0;
                // Cores reporting 0 are left out of the average. Example: {40, 0, 60} gives 50.
                for (int i = 0; i < usage.length; i++) {
                    if (usage[i] > 0) {
                        sum += usage[i];
                        count++;
                    }
                }

                // Integer division rounds down. If no core is above 0, progress is 0.
                dataUpdateListener.setProgress(count > 0 ? sum / count : 0);
            }

            dataUpdateListener.previousStats = dataUpdateListener.currentStats;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // After a resume, the second sample comes 500 ms later so progress shows quickly. Later
        // samples use pollIntervalMs.
        if (this.dataUpdateListener.initialPoll) {
            this.dataUpdateListener.initialPoll = false;

            this.dataUpdateListener.handler.postDelayed(this, 500);
        } else {
            this.dataUpdateListener.handler.postDelayed(this, this.dataUpdateListener.pollIntervalMs);
        }
    }
}
