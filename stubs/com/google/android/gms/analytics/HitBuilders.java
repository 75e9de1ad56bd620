/*
 * Stand-in for Google Analytics' hit builders: a screen view, and an exception with its
 * description and whether it was fatal.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put("type", "screenview");
            return hit;
        }
    }

    public static class ExceptionBuilder {
        private final Map<String, String> hit = new HashMap<String, String>();

        public ExceptionBuilder() {
            hit.put("type", "exception");
        }

        public ExceptionBuilder setDescription(String description) {
            hit.put("description", description);
            return this;
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            hit.put("fatal", String.valueOf(fatal));
            return this;
        }

        public Map<String, String> build() {
            return hit;
        }
    }
}
