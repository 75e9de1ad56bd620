package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.ads.InterstitialAdViewModel;

import com.alc.mvvmframework.base.context.ViewModelContext;

/**
 * Screen model of CoolDownActivity, with no behaviour beyond InterstitialAdViewModel.
 */
public class CoolDownViewModel extends InterstitialAdViewModel {
    public CoolDownViewModel(ViewModelContext context) {
        super(context);
    }
}
