/*
 * Stand-in for Google Analytics' tracker under the name App calls: it logs the screen name and
 * every hit it is sent, and sends nothing anywhere.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class q {
    private final String name;
    private String screenName;

    public q(String name) {
        this.name = name;
    }

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> hit) {
        Log.i("Analytics", name + " " + screenName + " " + hit);
    }
}
