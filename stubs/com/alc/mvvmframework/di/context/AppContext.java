/*
 * Replacement for the MVVM framework's application-level view model context, written from the
 * app's calls: ServiceModule hands it to every screen model.
 */
package com.alc.mvvmframework.di.context;

import android.app.Application;

import com.alc.mvvmframework.base.context.ViewModelContext;

public class AppContext extends ViewModelContext {
    public AppContext(Application application) {
        super(application);
    }
}
