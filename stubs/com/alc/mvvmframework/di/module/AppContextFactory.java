/*
 * Replacement for the MVVM framework's factory of the app-wide context, written from the app's
 * calls: ActivityComponent wraps it in a double check, so one AppContext serves every model.
 */
package com.alc.mvvmframework.di.module;

import com.alc.mvvmframework.core.module.AppModule;
import com.alc.mvvmframework.di.context.AppContext;

import dagger.internal.Factory;

public final class AppContextFactory implements Factory<AppContext> {
    private final AppModule module;

    private AppContextFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<AppContext> create(AppModule module) {
        return new AppContextFactory(module);
    }

    @Override
    public AppContext get() {
        return new AppContext(module.getApplication());
    }
}
