package cpu.gpu.coolerssd.cooling;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.fteambk.waveloadingview.WaveLoadingView;

import cpu.gpu.coolerssd.util.RunningAppComparator;
import cpu.gpu.coolerssd.model.ProcessInfo;
import cpu.gpu.coolerssd.ads.InterstitialAdViewModel;

import com.alc.mvvmframework.adapter.BindingAdapter;
import com.alc.mvvmframework.adapter.ItemClickHandler;
import com.alc.mvvmframework.base.context.ViewModelContext;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists running apps received as a sticky EventBus event. The user picks apps to kill, then a
 * summary screen opens.
 */
public class RunningAppsViewModel extends InterstitialAdViewModel {

    private ItemClickHandler clickListener = new RunningAppToggleListener(this);

    /**
     * Icons of the first four running apps
     */
    public Drawable appIcon1;
    public Drawable appIcon2;
    public Drawable appIcon3;
    public Drawable appIcon4;

    /**
     * Sets the wave progress and sets the water level ratio to 0.
     */
    public static void updateWave(WaveLoadingView waveLoadingView, int progress) {
        waveLoadingView.setProgressValue(progress);
        waveLoadingView.setWaterLevelRatio(0);
    }

    ArrayList runningApps;

    private LinearLayoutManager layoutManager;

    /**
     * Set up the activity after it is created
     */
    @Override
    public void onCreate() {
        super.onCreate();

        this.requestAd();

        adapter.setItemClickHandler(clickListener);

        // Must exist before onEvent adds to it. This relies on the sticky event arriving after
        // onCreate.
        runningApps = new ArrayList();
    }


    /**
     * Update the progress indicator for the boost
     *
     * @param progress Current progress (%)
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // Notifies the binding with property id 6.
        this.notifyPropertyChanged(6);
    }
    public int progress;

    /**
     * {@link BindingAdapter} to display a list of running apps
     */
    public final BindingAdapter adapter = new RunningAppsAdapter(this);

    /**
     * Layout manager for the list view.
     * This defaults to a linear list
     */
    public LinearLayoutManager getLayoutManager(){
        // Initialize the list
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /*
       Button Click Event Handlers
     */

    public void killRunningApps() {

        // Reset boost progress
        this.setProgress(0);

        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        int appsKilled = 0; // Number of apps that were killed
        // The summed kB figures (getMemorySize) are passed to KillAppsTask as freedMemory.
        int kbFreed = 0; // Memory that was freed
        // Empties the whole list, checking each app's selection once before removing it.
        while (runningApps.size() > 0) {
            ProcessInfo app = (ProcessInfo) runningApps.get(0); // Current app

            // Kill the app if it is selected to be killed by the user
            if (app.isSelected()) {
                manager.killBackgroundProcesses(app.getPackageName());

                appsKilled++;

                kbFreed += app.getMemorySize();
            }

            runningApps.remove(0);
        }

        // The list is now empty, so the adapter shows no rows.
        adapter.notifyDataSetChanged();

        // Display summary of kill operation after a delay
        new Handler().postDelayed(new KillAppsTask(this, appsKilled, kbFreed), 1000);
    }

    @Override
    protected boolean isEventBusEnabled() {

        // Turns on EventBus delivery for this model, which onEvent relies on.
        return true;
    }

    /**
     * Sticky, so a list posted before registration is still delivered, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ArrayList event) {

        // Remove the sticky event once received
        EventBus.getDefault().removeStickyEvent(event);

        runningApps.addAll(event);

        // Sorted with RunningAppComparator before the icons are picked, so appIcon1 to appIcon4
        // follow that order.
        Collections.sort(runningApps, new RunningAppComparator());

        adapter.notifyDataSetChanged();

        try{
            // With fewer than four apps, the get call throws. The icons set before the throw are
            // kept and the rest are left as they were.
            appIcon1 = ((ProcessInfo)runningApps.get(0)).getIcon();
            appIcon2 = ((ProcessInfo)runningApps.get(1)).getIcon();
            appIcon3 = ((ProcessInfo)runningApps.get(2)).getIcon();
            appIcon4 = ((ProcessInfo)runningApps.get(3)).getIcon();
        }catch(Exception e){

        }

    }

    public RunningAppsViewModel(ViewModelContext context) {
        super(context);
    }
}
