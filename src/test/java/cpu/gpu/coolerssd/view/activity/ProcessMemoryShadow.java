package cpu.gpu.coolerssd.view.activity;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * Robolectric has no process memory figures: this gives each pid a PSS of pid * 100 kB.
 */
@Implements(ActivityManager.class)
public class ProcessMemoryShadow extends ShadowActivityManager {
    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
            infos[i].dalvikPss = pids[i] * 100;
        }
        return infos;
    }
}
