/*
 * Success callback for sl: records "jsf" against the stored mark, calls c.b(), registers three
 * paths bound to the outer b's handlers, then calls a with "AFMA_getAd" and sl's e.
 */
package com.google.android.gms.b;

class sm implements xw {
    
    final fu a;
    final sl b;
    
    sm(final sl outer, final fu mark) {
        super();
        this.b = outer;
        this.a = mark;
    }
    
    public void a(final ms engine) {
        this.b.c.a(this.a, "jsf");
        this.b.c.b();
        engine.a("/invalidRequest", this.b.b.b);
        engine.a("/loadAdURL", this.b.b.c);
        engine.a("/loadAd", this.b.b.d);
        // Failures are logged through uy.zzb and not rethrown.
        try {
            engine.a("AFMA_getAd", this.b.e);
        }
        catch (Exception ex) {
            uy.zzb("Error requesting an ad url", ex);
        }
    }

    @Override
    public void a(Object o) {
        a((ms) o);
    }
}
