/*
 * Replacement for the MVVM framework's screen model, written from the app's calls. Models are
 * app-wide singletons: BaseActivity attaches one afresh to each screen it creates, and registers it
 * on EventBus after onCreate when isEventBusEnabled says so.
 */
package com.alc.mvvmframework.base.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;

import com.alc.mvvmframework.base.context.ViewModelContext;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseViewModel extends BaseObservable {
    private final ViewModelContext context;
    private Activity view;
    public final Navigator navigator = new Navigator();

    public BaseViewModel(ViewModelContext context) {
        this.context = context;
    }

    void attach(Activity view) {
        this.view = view;
    }

    public Context getContext() {
        return context.getContext();
    }

    public Activity getView() {
        return view;
    }

    public Activity getActivity() {
        return view;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    public void init() {
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    // Opens screens from the attached activity; withData hands an object on as a sticky event.
    public class Navigator {
        public Navigator startActivity(Class<?> activityClass) {
            view.startActivity(new Intent(view, activityClass));
            return this;
        }

        public void withData(Object data) {
            EventBus.getDefault().postSticky(data);
        }
    }
}
