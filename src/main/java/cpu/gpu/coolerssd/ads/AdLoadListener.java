/*
 * AdLoadListener is attached by InterstitialAdActivity.requestAd and keeps its owner so that
 * onAdLoaded can reach the owner's package-visible interstitialAd field.
 */
package cpu.gpu.coolerssd.ads;

import com.google.android.gms.ads.AdListener;

// Shows the interstitial as soon as it has finished loading.
class AdLoadListener extends AdListener {
    final InterstitialAdActivity owner;

    AdLoadListener(InterstitialAdActivity interstitialAdActivity) {
        this.owner = interstitialAdActivity;
    }

    @Override
    public void onAdLoaded() {
        this.owner.interstitialAd.show();
        super.onAdLoaded();
    }
}
