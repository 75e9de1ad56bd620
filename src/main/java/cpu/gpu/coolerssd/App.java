package cpu.gpu.coolerssd;

import android.content.Context;

import com.alc.mvvmframework.core.application.BaseApplication;
import com.alc.mvvmframework.core.module.AppModule;
import com.google.android.gms.analytics.h;
import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.n;
import com.google.android.gms.analytics.p;
import com.google.android.gms.analytics.q;

import cpu.gpu.coolerssd.analytics.AnalyticsTrackers;
import cpu.gpu.coolerssd.analytics.TrackerName;
import cpu.gpu.coolerssd.di.ActivityComponent;
import cpu.gpu.coolerssd.di.ActivityInjector;
import cpu.gpu.coolerssd.di.ServiceModule;

public class App extends BaseApplication {
    private ActivityInjector appComponent;

    public static synchronized App getInstance() {
        return (App) instance;
    }

    public void trackScreen(String screenName) {
        q tracker = getDefaultTracker();
        tracker.a(screenName);
        tracker.a(new n().a());
        h.a((Context) this).i();
    }

    public void logException(Throwable ex) {
        if (ex != null) {
            getDefaultTracker().a(new l().a(new p(this, null).a(Thread.currentThread().getName(), ex)).a(false).a());
        }
    }

    public ActivityInjector getAppComponent() {
        return this.appComponent;
    }

    public synchronized q getDefaultTracker() {
        return AnalyticsTrackers.getInstance().get(TrackerName.APP);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.appComponent = ActivityComponent.builder().appModule(new AppModule(this)).serviceModule(new ServiceModule()).build();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionReporter(this, Thread.getDefaultUncaughtExceptionHandler()));
        AnalyticsTrackers.initialize((Context) this);
        AnalyticsTrackers.getInstance().get(TrackerName.APP);
    }
}
