/*
 * Runnable: gets a value from a.a(), hands it to b.a, records "rwc" against mark d through c, then
 * registers sm and sn callbacks on that value.
 */
package com.google.android.gms.b;

final class sl implements Runnable {
    
    final lv a;
    final ss b;
    final fw c;
    final fu d;
    final String e;
    
    sl(final lv engineSource, final ss handlers, final fw ticker, final fu startMark, final String requestParams) {
        super();
        this.a = engineSource;
        this.b = handlers;
        this.c = ticker;
        this.d = startMark;
        this.e = requestParams;
    }
    
    @Override
    public void run() {
        final mi engineFuture = this.a.a();
        this.b.a(engineFuture);
        this.c.a(this.d, "rwc");
        // This new mark goes to sm, which later records "jsf" against it.
        final fu loadMark = this.c.a();
        engineFuture.a(new sm(this, loadMark), new sn(this));
    }
}
