package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.ads.InterstitialAdActivity;

import com.alc.mvvmframework.base.context.ViewModelContext;

/**
 * Screen model of CoolDownActivity, with no behaviour beyond InterstitialAdActivity.
 */
public class CoolDownViewModel extends InterstitialAdActivity {
    public CoolDownViewModel(ViewModelContext context) {
        super(context);
    }
}
