/*
 * Screen that runs the cool-down sequence. onCreate starts three animations, and each one's
 * listener drives a later step: hiding the snow, timing the fan sound, and revealing the success
 * message. The fan sound player is created here and read through the package-visible mediaPlayer
 * field by CoolDownSoundListener and SoundStartRunnable. The killed-process text is filled from a
 * sticky CoolDownSummary event delivered on the main thread.
 */
package cpu.gpu.coolerssd.view.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alc.mvvmframework.base.core.BaseActivity;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.CoolDownBinding;
import cpu.gpu.coolerssd.event.CoolDownSummary;
import cpu.gpu.coolerssd.util.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoolDownActivity extends BaseActivity {
    /**
     * Stays null until the end of onCreate, so the listeners check for null or run only after a
     * delay.
     */
    MediaPlayer mediaPlayer;

    public CoolDownActivity() {
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getScreenType() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cool_down;
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so viewModel is already set when the base class
        // sets up the screen.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // One Animation instance drives both snow images, so its single end callback hides both at
        // once.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.snow);
        ((CoolDownBinding) this.binding).imvSnow1.startAnimation(anim);
        ((CoolDownBinding) this.binding).imvSnow2.startAnimation(anim);
        // Listeners are attached right after starting, still inside onCreate and before any frame
        // is drawn.
        anim.setAnimationListener(new CoolDownAnimationListener(this));
        Animation fanAnimation = AnimationUtils.loadAnimation(this, R.anim.move_fan);
        ((CoolDownBinding) this.binding).imvFan.startAnimation(fanAnimation);
        fanAnimation.setAnimationListener(new CoolDownSoundListener(this));
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_high_light);
        ((CoolDownBinding) this.binding).vLight1.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new CoolDownSuccessListener(this));
        // Created after the fan animation starts; SoundStartRunnable only calls start on it 1900
        // ms later.
        this.mediaPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.fan_sound);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CoolDownSummary summary) {
        // Removing the sticky event stops the same summary from being delivered again to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(summary);
        ((CoolDownBinding) this.binding).tvKillProcess.setText(String.format(this.getResources().getString(R.string.message_cooling), summary.getKilledCount() + "", DeviceUtils.formatSize(summary.getFreedSize())));
    }
}
