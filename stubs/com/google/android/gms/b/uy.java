/*
 * Stand-ins for the ad SDK internals that sl and sm (in the app's source) name: only the members
 * those two use, so that they compile unchanged. Nothing in the app runs them.
 */
package com.google.android.gms.b;

final class uy {
    static void zzb(String message, Throwable t) {
    }
}

final class fu {
}

final class fw {
    void a(fu mark, String label) {
    }

    fu a() {
        return new fu();
    }

    void b() {
    }
}

interface xw {
    void a(Object o);
}

interface mi {
    void a(xw onLoaded, Runnable onFailed);
}

interface lv {
    mi a();
}

interface ms {
    void a(String name, Object handlerOrParams);
}

final class ss {
    Object b;
    Object c;
    Object d;

    void a(mi engineFuture) {
    }
}

final class sn implements Runnable {
    sn(sl outer) {
    }

    @Override
    public void run() {
    }
}
