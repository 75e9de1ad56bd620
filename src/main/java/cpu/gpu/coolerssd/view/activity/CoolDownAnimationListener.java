/*
 * Listens to the snow animation that CoolDownActivity shares between both snow images. When it
 * ends, both images are removed from layout with GONE; start and repeat callbacks are ignored.
 */
package cpu.gpu.coolerssd.view.activity;

import android.view.View;
import android.view.animation.Animation;

import cpu.gpu.coolerssd.binding.CoolDownBinding;

class CoolDownAnimationListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    CoolDownAnimationListener(CoolDownActivity coolDownActivity) {
        this.activity = coolDownActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((CoolDownBinding) this.activity.binding).imvSnow1.setVisibility(View.GONE);
        ((CoolDownBinding) this.activity.binding).imvSnow2.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
