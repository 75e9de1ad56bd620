/*
 * Replacement for the MVVM framework's view model context, written from the app's calls: the
 * Android context a screen model reads resources and system services from.
 */
package com.alc.mvvmframework.base.context;

import android.content.Context;

public class ViewModelContext {
    private final Context context;

    public ViewModelContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
