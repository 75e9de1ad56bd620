/*
 * Stand-in for Google's ad listener: InterstitialAd tells it when a load has completed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
