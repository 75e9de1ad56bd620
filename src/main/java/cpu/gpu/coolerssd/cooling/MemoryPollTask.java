/*
 * Runs repeatedly on the monitor's handler. Each pass reads per-core CPU stats, compares them with
 * the previous snapshot, publishes the result through setProgress, then reposts itself.
 */
package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.stats.CpuStatsReader;

/**
 * Runnable that polls the CPU core usage and publishes the average as progress.
 */
final class MemoryPollTask implements Runnable {
    private final MemoryUsageMonitor monitor;

    MemoryPollTask(MemoryUsageMonitor monitor) {
        this.monitor = monitor;
    }

    public void run() {
        try {
            this.monitor.currentStats = CpuStatsReader.readCoreStats();

            // The first pass has no earlier snapshot, so it only stores one and publishes nothing.
            if (monitor.previousStats != null) {
                int[] usage = CpuStatsReader.computeCoreUsage(monitor.previousStats, monitor.currentStats);
                int count = 0;
                int sum = 0;
                for (int i = 0; i < usage.length; i++) {
                    // Cores at zero are left out of the average, e.g. usage {40, 0, 20} gives 60 /
                    // 2 = 30.
                    if (usage[i] > 0) {
                        sum += usage[i];
                        count++;
                    }
                }

                monitor.setProgress(count > 0 ? sum / count : 0);
            }

            monitor.previousStats = monitor.currentStats;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Rescheduling runs even after an exception. The first repost comes after 500 ms, and
        // later ones every pollIntervalMs.
        if (this.monitor.initialPoll) {
            this.monitor.initialPoll = false;

            this.monitor.handler.postDelayed(this, 500);
        } else {
            this.monitor.handler.postDelayed(this, this.monitor.pollIntervalMs);
        }
    }
}
