package cpu.gpu.coolerssd.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;

import cpu.gpu.coolerssd.model.ProcessInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Device helpers for the scan: the installed packages, the list checks and readable sizes.
 */
public class DeviceUtils {
    // The installed packages, as ProcessInfo entries that carry their package name
    public static ArrayList packageList = new ArrayList();
    // How many tasks the last scan was given
    public static int taskCount;

    public static void loadPackageList(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        ArrayList list = new ArrayList();
        for (PackageInfo packageInfo : packages) {
            ProcessInfo entry = new ProcessInfo();
            entry.setPackageName(packageInfo.packageName);
            list.add(entry);
        }
        packageList = list;
    }

    // 1 when the list holds no process of that name yet, else 0
    public static int checkProcess(List list, String processName) {
        // A package's main process carries its package name.
        return 1 - checkPackage(list, processName);
    }

    // 1 when the list holds that package, else 0
    public static int checkPackage(List list, String packageName) {
        for (Object item : list) {
            if (packageName.equals(((ProcessInfo) item).getPackageName())) {
                return 1;
            }
        }
        return 0;
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // A size in kB as the user reads it, such as "512 KB", "12.3 MB" or "1.50 GB"
    public static String formatSize(long sizeKb) {
        if (sizeKb < 1024) {
            return sizeKb + " KB";
        }
        if (sizeKb < 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", sizeKb / 1024f);
        }
        return String.format(Locale.US, "%.2f GB", sizeKb / (1024f * 1024f));
    }
}
