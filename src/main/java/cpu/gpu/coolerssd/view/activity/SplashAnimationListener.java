/*
 * Splash animation listener that opens MainActivity through SplashActivity.openActivity when the
 * animation ends; the start and repeat callbacks do nothing, so navigation happens only on the end
 * event.
 */
package cpu.gpu.coolerssd.view.activity;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.openActivity(MainActivity.class);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
