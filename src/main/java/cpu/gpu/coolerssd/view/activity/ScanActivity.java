/*
 * Scanning screen. onCreate prepares the package manager, empty process and running-app lists and
 * a handler, and plays a scan sound only in normal ringer mode. It then runs ScanTask, passing in
 * this activity. updateMemoryInfo fills in memory use for the processes already collected, and
 * onStop halts the scan sound if it is playing.
 */
package cpu.gpu.coolerssd.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.support.v7.widget.Toolbar;

import com.alc.mvvmframework.base.core.BaseActivity;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.model.ProcessInfo;
import cpu.gpu.coolerssd.util.DeviceUtils;

import java.util.ArrayList;

public class ScanActivity extends BaseActivity {

    public ArrayList installedApps;
    PackageManager packageManager;
    ActivityManager activityManager;
    ActivityManager.RunningServiceInfo serviceInfo;
    ArrayList runningApps;
    /**
     * Holds ProcessInfo entries; updateMemoryInfo only reads pids that are already in this list
     * when it runs.
     */
    ArrayList processes;
    Context context;
    String currentPackage;
    Handler handler;
    CharSequence label;
    Drawable icon;
    private MediaPlayer scanSound;

    public ScanActivity() {
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getScreenType() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    // Fills in the memory use (total PSS) of every collected process.
    public int updateMemoryInfo() {
        // Any error is swallowed, and the method always returns 0, so callers cannot tell success
        // from failure.
        try {
            ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            // The pid array follows the list order, so memoryInfos[i] belongs to processes.get(i).
            int[] pids = new int[this.processes.size()];

            for (int i = 0; i < this.processes.size(); ++i) {
                pids[i] = ((ProcessInfo) this.processes.get(i)).getPid();
            }

            // An empty list gives an empty array, and the loop below then does nothing.
            Debug.MemoryInfo[] memoryInfos = am.getProcessMemoryInfo(pids);

            for (int i = 0; i < memoryInfos.length; ++i) {
                ((ProcessInfo) this.processes.get(i)).setMemorySize(memoryInfos[i].getTotalPss());
            }
        } catch (Throwable e) {
        }

        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        this.context = this;
        this.packageManager = this.getPackageManager();
        this.processes = new ArrayList();
        this.runningApps = new ArrayList();
        this.handler = new Handler();
        this.scanSound = MediaPlayer.create(this.getApplicationContext(), R.raw.scanning_sound);
        AudioManager audioManager = DeviceUtils.getAudioManager(this);
        // In silent or vibrate mode the player is created but never started.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            this.scanSound.start();
        }

        ScanTask scanTask = new ScanTask(this);
        scanTask.execute(new String[0]);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The isPlaying check means a sound that never started is left alone.
        if (scanSound != null && scanSound.isPlaying()) {
            scanSound.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanSound != null) {
            scanSound.release();
        }
    }
}
