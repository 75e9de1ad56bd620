package cpu.gpu.coolerssd.stats;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads each core's time counters from /proc/stat and turns two readings into busy percentages.
 */
public class CpuStatsReader {

    // One long[] per core line ("cpu0", "cpu1", ...): user, nice, system, idle, iowait, ...
    public static List readCoreStats() throws IOException {
        List cores = new ArrayList();
        BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("cpu") && line.length() > 3 && Character.isDigit(line.charAt(3))) {
                    String[] fields = line.trim().split("\\s+");
                    long[] times = new long[fields.length - 1];
                    for (int i = 1; i < fields.length; i++) {
                        times[i - 1] = Long.parseLong(fields[i]);
                    }
                    cores.add(times);
                }
            }
        } finally {
            reader.close();
        }
        return cores;
    }

    // Each core's busy share of the time between the two readings, 0 to 100; 0 where none passed
    public static int[] computeCoreUsage(List previous, List current) {
        int[] usage = new int[Math.min(previous.size(), current.size())];
        for (int i = 0; i < usage.length; i++) {
            long[] before = (long[]) previous.get(i);
            long[] after = (long[]) current.get(i);
            // user to steal; guest time is already counted in user and nice
            long total = 0;
            for (int j = 0; j < Math.min(8, after.length); j++) {
                total += after[j] - before[j];
            }
            // idle and iowait are the time the core was not busy
            long idle = (after[3] - before[3]) + (after[4] - before[4]);
            usage[i] = total > 0 ? (int) (100 * (total - idle) / total) : 0;
        }
        return usage;
    }
}
