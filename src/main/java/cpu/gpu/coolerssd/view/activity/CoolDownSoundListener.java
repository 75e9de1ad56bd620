/*
 * Ties the fan sound to the fan animation. On start, and only in normal ringer mode,
 * SoundStartRunnable starts the activity's player 1.9 seconds later; on end, a sound that is still
 * playing is stopped.
 */
package cpu.gpu.coolerssd.view.activity;

import android.media.AudioManager;
import android.os.Handler;
import android.view.animation.Animation;

import cpu.gpu.coolerssd.util.DeviceUtils;

class CoolDownSoundListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    CoolDownSoundListener(CoolDownActivity coolDownActivity) {
        this.activity = coolDownActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AudioManager audioManager = DeviceUtils.getAudioManager(this.activity);
        // In silent or vibrate mode nothing is posted, so no sound plays at all.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            (new Handler()).postDelayed(new SoundStartRunnable(this), 1900L);
        }

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The null and isPlaying checks skip the stop when no sound was ever started.
        if (this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.stop();
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
