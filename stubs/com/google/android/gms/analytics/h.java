/*
 * Stand-in for Google Analytics' entry point under the name App calls: nothing is sent anywhere,
 * so dispatching the stored hits (i) has nothing to do.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class h {
    private static final h INSTANCE = new h();

    public static h a(Context context) {
        return INSTANCE;
    }

    public void i() {
    }
}
