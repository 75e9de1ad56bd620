/*
 * Stand-in for Google Analytics' entry point: nothing is sent anywhere, so dispatching the stored
 * hits has nothing to do.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void dispatchLocalHits() {
    }
}
