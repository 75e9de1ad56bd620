package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.ads.InterstitialAdViewModel;

import com.alc.mvvmframework.base.context.ViewModelContext;

/**
 * A model with no behaviour beyond InterstitialAdViewModel.
 */
public class SecondaryPageViewModel extends InterstitialAdViewModel {
    public SecondaryPageViewModel(ViewModelContext context) {
        super(context);
    }
}
