/*
 * AdLoadListener is attached by InterstitialAdViewModel.requestAd and keeps its owner so that
 * onAdLoaded can reach the owner's package-visible interstitialAd field.
 */
package cpu.gpu.coolerssd.ads;

import com.google.android.gms.ads.AdListener;

// Shows the interstitial as soon as it has finished loading.
class AdLoadListener extends AdListener {
    final InterstitialAdViewModel owner;

    AdLoadListener(InterstitialAdViewModel interstitialAdViewModel) {
        this.owner = interstitialAdViewModel;
    }

    @Override
    public void onAdLoaded() {
        this.owner.interstitialAd.show();
        super.onAdLoaded();
    }
}
