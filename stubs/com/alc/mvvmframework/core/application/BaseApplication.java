/*
 * Replacement for the MVVM framework's application base class, written from the app's calls: App
 * reads the static instance that onCreate sets.
 */
package com.alc.mvvmframework.core.application;

import android.app.Application;

public class BaseApplication extends Application {
    protected static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
