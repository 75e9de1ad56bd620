/*
 * Keeps a process-wide singleton that lazily creates and caches one Tracker per TrackerName;
 * initialize must run before getInstance.
 */
package cpu.gpu.coolerssd.analytics;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one analytics tracker per name, made on first use; App initializes it once.
 */
public final class AnalyticsTrackers {
    private static AnalyticsTrackers sInstance;

    private final Map<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    /**
     * Later calls keep the first instance.
     */
    public static synchronized void initialize(Context context) {
        if (sInstance == null) {
            sInstance = new AnalyticsTrackers();
        }
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return sInstance;
    }

    public synchronized Tracker get(TrackerName name) {
        // Created on first request and named by the constant, so APP makes a tracker named "APP"
        // and every later get returns that same object.
        if (!trackers.containsKey(name)) {
            trackers.put(name, new Tracker(name.name()));
        }
        return trackers.get(name);
    }
}
