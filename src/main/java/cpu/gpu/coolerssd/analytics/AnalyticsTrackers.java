package cpu.gpu.coolerssd.analytics;

import android.content.Context;

import com.google.android.gms.analytics.q;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one analytics tracker per name, made on first use; App initializes it once.
 */
public final class AnalyticsTrackers {
    private static AnalyticsTrackers sInstance;

    private final Map<TrackerName, q> trackers = new HashMap<TrackerName, q>();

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

    public synchronized q get(TrackerName name) {
        if (!trackers.containsKey(name)) {
            trackers.put(name, new q(name.name()));
        }
        return trackers.get(name);
    }
}
