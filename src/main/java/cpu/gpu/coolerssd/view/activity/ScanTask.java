/*
 * Scans running services, or on older Android running app processes and then running tasks, and
 * collects the entries that pass package and ignore-list checks into ScanActivity's processes list
 * before handing that list to RunningListActivity. As an AsyncTask, onPreExecute clears the list
 * and starts the scan bar animation on the UI thread, scanProcesses runs on a worker thread,
 * updateProgress shows each published entry on the UI thread, and showResults runs when the worker
 * returns. All state lives in ScanActivity fields, which the worker writes and the UI thread
 * reads.
 */
package cpu.gpu.coolerssd.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.db.ProcessListLoader;
import cpu.gpu.coolerssd.binding.ActivityScanBinding;
import cpu.gpu.coolerssd.model.ProcessInfo;
import cpu.gpu.coolerssd.util.DeviceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The String parameters are handed to scanProcesses but never read; each progress value is the
 * ProcessInfo just added, and the String result is null whenever the worker returns.
 */
public class ScanTask extends AsyncTask<String, ProcessInfo, String> {
    /**
     * Log tag used only in onPreExecute; the other log calls pass the same text as a literal.
     */
    private String tag = "ScanActivity";
    /**
     * Owning screen, whose fields both threads of this task read and write.
     */
    final ScanActivity activity;

    public ScanTask(ScanActivity scanActivity) {
        activity = scanActivity;
    }

    /**
     * Worker-thread body. Any exception thrown inside reaches the outer catch, which ends the scan
     * early but still returns normally, so showResults runs with whatever entries were added
     * before the failure.
     */
    protected String scanProcesses(String... uri) {
        ProcessInfo process;
        int status;
        ApplicationInfo applicationInfo;
        try {
            // Runs before any lookup below; the pre-Lollipop checks read DeviceUtils.packageList.
            DeviceUtils.loadPackageList(activity.context);
            // The manager is kept on the activity, and both branches below query it.
            activity.activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            // From Lollipop on, only running services are scanned; older versions scan running app
            // processes first and running tasks second.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int i;

                // Passing Integer.MAX_VALUE as the maximum asks for every running service, with no
                // cap.
                List<ActivityManager.RunningServiceInfo> runningService = activity.activityManager.getRunningServices(Integer.MAX_VALUE);

                if (runningService != null) {

                    for (i = 0; i < runningService.size(); i++) {
                        activity.serviceInfo = runningService.get(i);
                        process = new ProcessInfo();
                        PackageInfo packageInfo = null;
                        try {
                            // The service's process name is looked up as a package name. A process
                            // with no matching package, such as one whose name has a colon suffix,
                            // throws here, leaves packageInfo null and is skipped.
                            packageInfo = activity.getPackageManager().getPackageInfo(activity.serviceInfo.process, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (packageInfo != null) {

                            // This package's own process name, compared ignoring case, is never
                            // listed.
                            if (!activity.serviceInfo.process.equalsIgnoreCase("cpu.gpu.coolerssd")) {
                                process.setProcessName(activity.serviceInfo.process);
                                // RunningServiceInfo.pid is zero when the service has no running
                                // process, so the uid goes into the pid slot instead.
                                if (activity.serviceInfo.pid != 0) {
                                    process.setPid(activity.serviceInfo.pid);
                                } else {
                                    process.setPid(activity.serviceInfo.uid);
                                }
                                CharSequence appName = null;
                                try {
                                    // A failed lookup leaves appName null, and it is stored as
                                    // null.
                                    appName = activity.packageManager.getApplicationLabel(activity.packageManager.getApplicationInfo(activity.serviceInfo.process, PackageManager.GET_META_DATA));
                                } catch (NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                process.setAppName(appName);
                                try {
                                    Drawable icon = activity.packageManager.getApplicationIcon(activity.packageManager.getApplicationInfo(activity.serviceInfo.process, PackageManager.GET_META_DATA));
                                    process.setIcon(icon);
                                } catch (NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // The entry goes on only when checkProcess returns 1 for this name
                                // against the entries gathered so far in processes.
                                status = DeviceUtils.checkProcess(activity.processes, activity.serviceInfo.process);
                                if (status == 1) {
                                    // The ignore list is reloaded from a new ProcessListLoader for
                                    // every candidate that gets this far, and the result is stored
                                    // on the activity.
                                    ProcessListLoader loader = new ProcessListLoader(activity.context);
                                    activity.installedApps = loader.getIgnoreList();
                                    // With an empty ignore list every candidate is added, checked;
                                    // otherwise it is added only when checkPackage against that
                                    // list does not return 1.
                                    if (activity.installedApps.size() == 0) {
                                        process.setChecked(true);
                                        activity.processes.add(process);
                                        try {
                                            // The 100 ms pause before each publish spaces out
                                            // progress updates and lengthens the scan by 100 ms
                                            // per added entry, so 20 added entries add 2 seconds.
                                            Thread.sleep(100);
                                            publishProgress(process);
                                        } catch (Exception e) {
                                            Log.i("makemachine", e.getMessage());
                                        }
                                    } else {
                                        status = DeviceUtils.checkPackage(activity.installedApps, activity.serviceInfo.process);
                                        if (status != 1) {
                                            process.setChecked(true);
                                            activity.processes.add(process);
                                            try {
                                                Thread.sleep(100);
                                                publishProgress(process);
                                            } catch (Exception e) {
                                                Log.i("makemachine", e.getMessage());
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Runs on the worker thread after the loop, and only when the service list was
                    // not null.
                    activity.updateMemoryInfo();
                    try {
                        // Holds the worker for 1.5 seconds, so showResults starts no sooner than
                        // that after the last entry.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                int i;
                // Both lists are fetched before either loop. Processes are handled first and tasks
                // second, so the task loop's checkProcess sees every process already added.
                List<ActivityManager.RunningTaskInfo> runningTaskInfo = activity.activityManager
                        .getRunningTasks(Integer.MAX_VALUE);
                List<ActivityManager.RunningAppProcessInfo> processServiceInfos = activity.activityManager.getRunningAppProcesses();

                if (processServiceInfos != null) {

                    for (i = 0; i < processServiceInfos.size(); i++) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = processServiceInfos.get(i);
                        process = new ProcessInfo();
                        PackageInfo packageInfo = null;

                        try {
                            packageInfo = activity.getPackageManager().getPackageInfo(runningAppProcessInfo.processName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (packageInfo != null) {
                            // Same self-exclusion as the service branch; here the running
                            // process's own pid is copied unchanged.
                            if (!runningAppProcessInfo.processName.equalsIgnoreCase("cpu.gpu.coolerssd")) {

                                process.setProcessName(runningAppProcessInfo.processName);
                                process.setPid(runningAppProcessInfo.pid);
                                CharSequence appName = null;
                                try {
                                    appName = activity.packageManager.getApplicationLabel(activity.packageManager.getApplicationInfo(runningAppProcessInfo.processName, PackageManager.GET_META_DATA));
                                } catch (NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                process.setAppName(appName);
                                try {
                                    applicationInfo = activity.packageManager.getApplicationInfo(processServiceInfos.get(i).processName, PackageManager.GET_META_DATA);
                                    Drawable icon = activity.packageManager.getApplicationIcon(applicationInfo);
                                    process.setIcon(icon);
                                } catch (NameNotFoundException nnfe) {
                                    nnfe.printStackTrace();
                                }
                                // Unlike the service branch, the first filter is checkPackage
                                // against DeviceUtils.packageList, not checkProcess against
                                // processes.
                                status = DeviceUtils.checkPackage(DeviceUtils.packageList, runningAppProcessInfo.processName);

                                if (status == 1) {
                                    ProcessListLoader loader = new ProcessListLoader(activity.context);
                                    activity.installedApps = loader.getIgnoreList();
                                    // Same ignore-list rule as the service branch: add when the
                                    // list is empty, or when checkPackage against it does not
                                    // return 1.
                                    if (activity.installedApps.size() == 0) {
                                        process.setChecked(true);
                                        activity.processes.add(process);
                                        try {
                                            Thread.sleep(100);
                                            publishProgress(process);
                                        } catch (Exception e) {
                                            Log.i("makemachine", e.getMessage());
                                        }
                                    } else {
                                        status = DeviceUtils.checkPackage(activity.installedApps, runningAppProcessInfo.processName);
                                        if (status != 1) {
                                            process.setChecked(true);
                                            activity.processes.add(process);
                                            try {
                                                Thread.sleep(100);
                                                publishProgress(process);
                                            } catch (Exception e) {
                                                Log.i("makemachine", e.getMessage());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                // Tasks are scanned only when getRunningTasks returned a list. The
                // updateMemoryInfo call and the 1.5 s pause sit inside this block, so a null task
                // list skips both.
                if (runningTaskInfo != null) {
                    // Counts every returned task, including this app's own tasks and any that are
                    // skipped below.
                    DeviceUtils.taskCount = runningTaskInfo.size();
                    for (i = 0; i < runningTaskInfo.size(); i++) {
                        ActivityManager.RunningTaskInfo task = runningTaskInfo
                                .get(i);
                        PackageInfo packageInfo = null;
                        PackageManager packageManager = activity.packageManager;
                        try {
                            // Each task is keyed by the package of its top activity.
                            packageInfo = activity.getPackageManager().getPackageInfo(task.topActivity.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        if (packageInfo != null) {
                            if (!task.topActivity.getPackageName().equalsIgnoreCase("cpu.gpu.coolerssd")) {
                                process = new ProcessInfo();
                                // The task id, not a process id, goes into the pid slot.
                                process.setPid(task.id);
                                // currentPackage, icon and label are activity fields, not locals,
                                // so they carry over from one iteration to the next.
                                activity.currentPackage = task.topActivity.getPackageName();
                                process.setProcessName(activity.currentPackage);

                                try {
                                    activity.icon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(runningTaskInfo.get(i).topActivity.getPackageName(), PackageManager.GET_META_DATA));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                process.setIcon(activity.icon);
                                try {
                                    activity.label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(runningTaskInfo.get(i).topActivity.getPackageName(), PackageManager.GET_META_DATA));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                process.setAppName(activity.label.toString());
                                // A task must pass two checks: checkPackage against
                                // DeviceUtils.packageList must return 1, and then checkProcess
                                // against processes must also return 1. The ignore list is not
                                // consulted for tasks.
                                status = DeviceUtils.checkPackage(DeviceUtils.packageList, task.topActivity.getPackageName());
                                if (status == 1) {
                                    // A task is added only when its app is not in processes yet.
                                    if (DeviceUtils.checkProcess(activity.processes, activity.currentPackage) == 1) {
                                        process.setChecked(true);
                                        activity.processes.add(process);
                                        try {
                                            Thread.sleep(100);
                                            publishProgress(process);
                                        } catch (Exception e) {
                                            Log.i("makemachine", e.getMessage());
                                        }
                                    }
                                }

                            }
                        }
                    }


                    // Runs after the task loop on the worker thread, once per scan.
                    activity.updateMemoryInfo();
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                }

            }
        } catch (Exception e) {
            // Catches anything from either branch, logs its message and falls through to return
            // null, so onPostExecute still runs.
            Log.e("ScanActivity", "ScanTask doInBackground Exception: " + e.getMessage());
        }
        return null;

    }


    /**
     * Runs on the UI thread with the null result from the worker.
     */
    protected void showResults(String result) {
        super.onPostExecute(result);
        try {
            ((ActivityScanBinding) activity.binding).imvScanBar.clearAnimation();
            ((ActivityScanBinding) activity.binding).imvScanBar.setVisibility(View.GONE);
            // runningApps is cleared and refilled from processes, so it holds exactly this scan's
            // entries.
            activity.runningApps.clear();
            activity.runningApps.addAll(activity.processes);

            // The next screen starts before the list is posted. Because postSticky keeps the last
            // posted list in EventBus, RunningListActivity can still receive it if it registers
            // after this call.
            Intent intent = new Intent(activity.context, RunningListActivity.class);
            activity.startActivity(intent);

            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            EventBus.getDefault().postSticky(activity.runningApps);
            // ScanActivity is finished, so Back from the running list does not return to the scan
            // screen. If any earlier step throws, the catch only logs and the scan screen stays
            // open.
            activity.finish();
        } catch (Exception e) {
            Log.e("ScanActivity", "ScanTask onPostExecute Exception: " + e.getMessage());
        }


    }


    /**
     * Called on the UI thread once per publishProgress, with a single ProcessInfo in values[0].
     */
    protected void updateProgress(ProcessInfo... values) {
        super.onProgressUpdate(values);
        try {
            // Because the name is joined to an empty string, a null app name shows as the text
            // null.
            ProcessInfo active_app = values[0];
            ((ActivityScanBinding) activity.binding).tvAppName.setText("" + active_app.getAppName());
            ((ActivityScanBinding) activity.binding).imvAppIcon.setBackgroundDrawable(active_app.getIcon());
            // Queues a clear 200 ms later on the activity's handler. With updates about 100 ms
            // apart, the clear queued by one update blanks the next entry about 100 ms after it
            // appears.
            activity.handler.postDelayed(new ClearProgressRunnable(this), 200);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Passes the unused arguments on to scanProcesses on the worker thread.
     */
    @Override
    protected String doInBackground(String... url) {
        return scanProcesses(url);
    }

    /**
     * Runs on the UI thread before the worker starts.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {

            // processes is emptied first, so checkProcess and the final list see only this run's
            // entries.
            activity.processes.clear();

            ((ActivityScanBinding) activity.binding).imvScanBar.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.highlight));
        } catch (Exception e) {
            Log.e(tag, "ScanTask onPreExecute() Exception: " + e.getMessage());
        }
    }

    /**
     * Delegates to showResults, which also calls the superclass hook.
     */
    @Override
    protected void onPostExecute(String result) {
        showResults(result);
    }

    /**
     * Delegates to updateProgress, which also calls the superclass hook.
     */
    @Override
    protected void onProgressUpdate(ProcessInfo... values) {
        updateProgress(values);

    }
}
