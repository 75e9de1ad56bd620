/*
 * Waits for the shared success animation to finish, then posts NavigateToTipRunnable one second
 * later, so the success message stays on screen before the app moves on.
 */
package cpu.gpu.coolerssd.view.activity;

import android.os.Handler;
import android.view.animation.Animation;

class SuccessAnimationListener implements Animation.AnimationListener {
    final CoolDownSuccessListener successListener;

    SuccessAnimationListener(CoolDownSuccessListener coolDownSuccessListener) {
        this.successListener = coolDownSuccessListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The Handler binds to the thread that runs this callback, which is the UI thread for view
        // animations.
        new Handler().postDelayed(new NavigateToTipRunnable(this), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
