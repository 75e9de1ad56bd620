package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.ads.InterstitialAdViewModel;

import com.alc.mvvmframework.base.context.ViewModelContext;

/**
 * Screen model of ScanActivity, with no behaviour beyond InterstitialAdViewModel.
 */
public class ScanViewModel extends InterstitialAdViewModel {
    public ScanViewModel(ViewModelContext context) {
        super(context);
    }
}
