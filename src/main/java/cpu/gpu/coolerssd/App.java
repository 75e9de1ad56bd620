/*
 * Application subclass that builds the ActivityInjector component at start, puts an
 * UncaughtExceptionReporter in front of the previous default handler, and sets up analytics. It
 * also offers screen and non-fatal exception reporting through the APP tracker.
 */
package cpu.gpu.coolerssd;

import com.alc.mvvmframework.core.application.BaseApplication;
import com.alc.mvvmframework.core.module.AppModule;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;

import cpu.gpu.coolerssd.analytics.AnalyticsTrackers;
import cpu.gpu.coolerssd.analytics.TrackerName;
import cpu.gpu.coolerssd.di.ActivityComponent;
import cpu.gpu.coolerssd.di.ActivityInjector;
import cpu.gpu.coolerssd.di.ServiceModule;

public class App extends BaseApplication {
    private ActivityInjector appComponent;

    public static synchronized App getInstance() {
        // Casts the base class's shared instance; throws ClassCastException if it holds another
        // Application type.
        return (App) instance;
    }

    public void trackScreen(String screenName) {
        Tracker tracker = getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Pushes queued hits out now instead of waiting for the periodic dispatch.
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
    }

    public void logException(Throwable ex) {
        // Null is ignored; the description uses the current thread's name, and the hit is always
        // marked non-fatal.
        if (ex != null) {
            getDefaultTracker().send(new HitBuilders.ExceptionBuilder().setDescription(new StandardExceptionParser(this, null).getDescription(Thread.currentThread().getName(), ex)).setFatal(false).build());
        }
    }

    public ActivityInjector getAppComponent() {
        return this.appComponent;
    }

    public synchronized Tracker getDefaultTracker() {
        return AnalyticsTrackers.getInstance().get(TrackerName.APP);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.appComponent = ActivityComponent.builder().appModule(new AppModule(this)).serviceModule(new ServiceModule()).build();
        // The reporter keeps the previous handler and forwards crashes to it.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionReporter(this, Thread.getDefaultUncaughtExceptionHandler()));
        AnalyticsTrackers.initialize(this);
        // Result unused; this only fetches the APP tracker at startup.
        AnalyticsTrackers.getInstance().get(TrackerName.APP);
    }
}
