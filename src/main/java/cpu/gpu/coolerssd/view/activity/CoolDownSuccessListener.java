/*
 * Handles the end of the highlight animation in CoolDownActivity. It hides the light, reveals the
 * success icon and both texts with a shared show_success animation, and records the last cool
 * time. That timestamp starts the two-minute cooled window read by MainActivity,
 * RunningListActivity and BatteryReceiver, and SuccessAnimationListener takes over from there.
 */
package cpu.gpu.coolerssd.view.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.CoolDownBinding;
import cpu.gpu.coolerssd.util.CoolerStatus;

class CoolDownSuccessListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    CoolDownSuccessListener(CoolDownActivity coolDownActivity) {
        this.activity = coolDownActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((CoolDownBinding) this.activity.binding).vLight1.setVisibility(View.INVISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this.activity, R.anim.show_success);
        ((CoolDownBinding) this.activity.binding).tvKillProcess.setVisibility(View.VISIBLE);
        ((CoolDownBinding) this.activity.binding).tvMessage.setVisibility(View.VISIBLE);
        ((CoolDownBinding) this.activity.binding).imvSuccess.setVisibility(View.VISIBLE);
        ((CoolDownBinding) this.activity.binding).imvSuccess.startAnimation(anim);
        ((CoolDownBinding) this.activity.binding).tvKillProcess.startAnimation(anim);
        ((CoolDownBinding) this.activity.binding).tvMessage.startAnimation(anim);
        // The time is stamped when the success animation starts, not when it finishes.
        CoolerStatus.setLastCoolTime(System.currentTimeMillis());
        anim.setAnimationListener(new SuccessAnimationListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
