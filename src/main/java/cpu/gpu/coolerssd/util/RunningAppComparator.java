package cpu.gpu.coolerssd.util;

import cpu.gpu.coolerssd.model.ProcessInfo;

import java.util.Comparator;

/**
 * Orders running apps by memory, largest first, so the first icons show the heaviest apps.
 */
public class RunningAppComparator implements Comparator<ProcessInfo> {
    @Override
    public int compare(ProcessInfo first, ProcessInfo second) {
        return Integer.compare(second.getMemorySize(), first.getMemorySize());
    }
}
