/*
 * Delayed task posted by CoolDownSoundListener that starts CoolDownActivity's player, reached
 * through the listener's activity field.
 */
package cpu.gpu.coolerssd.view.activity;

class SoundStartRunnable implements Runnable {
    final CoolDownSoundListener soundListener;

    SoundStartRunnable(CoolDownSoundListener coolDownSoundListener) {
        this.soundListener = coolDownSoundListener;
    }

    @Override
    public void run() {
        this.soundListener.activity.mediaPlayer.start();
    }
}
