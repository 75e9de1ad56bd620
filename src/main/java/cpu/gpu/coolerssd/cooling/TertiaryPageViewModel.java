package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.ads.InterstitialAdActivity;

import com.alc.mvvmframework.base.context.ViewModelContext;

/**
 * A model with no behaviour beyond InterstitialAdActivity.
 */
public class TertiaryPageViewModel extends InterstitialAdActivity {
    public TertiaryPageViewModel(ViewModelContext context) {
        super(context);
    }
}
