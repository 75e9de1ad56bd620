/*
 * Replacement for the MVVM framework's application module, written from the app's calls: it holds
 * the application that AppContextFactory builds the app-wide context from.
 */
package com.alc.mvvmframework.core.module;

import android.app.Application;

public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
