package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.ads.InterstitialAdViewModel;

import com.alc.mvvmframework.base.context.ViewModelContext;

/**
 * A model with no behaviour beyond InterstitialAdViewModel.
 */
public class TertiaryPageViewModel extends InterstitialAdViewModel {
    public TertiaryPageViewModel(ViewModelContext context) {
        super(context);
    }
}
