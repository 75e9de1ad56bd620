/*
 * Stand-in for Google Analytics' exception parser: it describes an exception by its class,
 * message, thread and the place it was thrown from.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {
    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    public String getDescription(String threadName, Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        String where = trace.length > 0 ? " at " + trace[0] : "";
        return t.getClass().getSimpleName() + " (" + t.getMessage() + ") in thread " + threadName + where;
    }
}
