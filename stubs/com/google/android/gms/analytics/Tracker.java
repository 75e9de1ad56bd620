/*
 * Stand-in for Google Analytics' tracker: it logs the screen name and every hit it is sent, and
 * sends nothing anywhere.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String name;
    private String screenName;

    public Tracker(String name) {
        this.name = name;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("Analytics", name + " " + screenName + " " + hit);
    }
}
