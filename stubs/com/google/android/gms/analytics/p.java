/*
 * Stand-in for Google Analytics' exception parser under the name App calls: it describes an
 * exception by its class, message, thread and the place it was thrown from.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class p {
    public p(Context context, Collection<String> additionalPackages) {
    }

    public String a(String threadName, Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        String where = trace.length > 0 ? " at " + trace[0] : "";
        return t.getClass().getSimpleName() + " (" + t.getMessage() + ") in thread " + threadName + where;
    }
}
