package cpu.gpu.coolerssd.cooling;

import cpu.gpu.coolerssd.ads.InterstitialAdActivity;

import com.alc.mvvmframework.base.context.ViewModelContext;

/**
 * Screen model of ScanActivity, with no behaviour beyond InterstitialAdActivity.
 */
public class ScanViewModel extends InterstitialAdActivity {
    public ScanViewModel(ViewModelContext context) {
        super(context);
    }
}
