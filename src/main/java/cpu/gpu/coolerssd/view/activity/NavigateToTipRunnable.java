/*
 * Last step of the cool-down chain. It opens CoolingTipActivity with a left push transition and
 * finishes CoolDownActivity, so pressing back does not return to it.
 */
package cpu.gpu.coolerssd.view.activity;

import cpu.gpu.coolerssd.R;

class NavigateToTipRunnable implements Runnable {
    final SuccessAnimationListener listener;

    NavigateToTipRunnable(SuccessAnimationListener successAnimationListener) {
        this.listener = successAnimationListener;
    }

    @Override
    public void run() {
        this.listener.successListener.activity.openActivity(CoolingTipActivity.class);
        this.listener.successListener.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        this.listener.successListener.activity.finish();
    }
}
