package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.ads.InterstitialAdActivity;

import com.alc.mvvmframework.base.context.ViewModelContext;

/**
 * A model with no behaviour beyond InterstitialAdActivity.
 */
public class SecondaryPageViewModel extends InterstitialAdActivity {
    public SecondaryPageViewModel(ViewModelContext context) {
        super(context);
    }
}
