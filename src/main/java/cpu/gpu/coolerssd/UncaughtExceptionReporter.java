/*
 * Uncaught-exception handler that logs the throwable's message, sends it as a non-fatal exception
 * via App.logException, then forwards it to the handler it wrapped.
 */
package cpu.gpu.coolerssd;

import android.util.Log;

class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {
    final App app;
    final Thread.UncaughtExceptionHandler defaultHandler;

    UncaughtExceptionReporter(App application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = application;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // String.valueOf guards a null message.
        Log.e("Error", String.valueOf(e.getMessage()));
        this.app.logException(e);
        this.defaultHandler.uncaughtException(t, e);
    }
}
