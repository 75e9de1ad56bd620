/*
 * Base view model that records a screen view for its view's class and prepares one interstitial
 * ad, with the unit id taken from string resources. Subclasses must call init before requestAd,
 * which uses the ad object that init creates.
 */
package cpu.gpu.coolerssd.ads;

import com.alc.mvvmframework.base.core.BaseViewModel;
import com.alc.mvvmframework.base.context.ViewModelContext;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;

public abstract class InterstitialAdViewModel extends BaseViewModel {

    InterstitialAd interstitialAd;

    public InterstitialAdViewModel(ViewModelContext config) {
        super(config);
    }

    @Override
    public void init() {
        super.init();
        App.getInstance().trackScreen(getView().getClass().getName());

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getContext().getResources().getString(R.string.interstitial_unit_id));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The listener shows the ad once loading completes, so a request here leads straight to a
        // displayed ad.
        interstitialAd.setAdListener(new AdLoadListener(this));
    }
}
