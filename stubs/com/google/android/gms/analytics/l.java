/*
 * Stand-in for Google Analytics' exception hit builder under the name App calls: a description and
 * whether the exception was fatal.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class l {
    private final Map<String, String> hit = new HashMap<String, String>();

    public l() {
        hit.put("type", "exception");
    }

    public l a(String description) {
        hit.put("description", description);
        return this;
    }

    public l a(boolean fatal) {
        hit.put("fatal", String.valueOf(fatal));
        return this;
    }

    public Map<String, String> a() {
        return hit;
    }
}
