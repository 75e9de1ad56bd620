/*
 * Splash screen that runs a fan progress view and animates the app name. SplashAnimationListener
 * decides what happens once the name animation ends.
 */
package cpu.gpu.coolerssd.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alc.mvvmframework.base.core.BaseActivity;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity {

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
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        ((ActivitySplashBinding) this.binding).pwFan.setProgress(100);
        ((ActivitySplashBinding) this.binding).pwFan.setDelayMillis(15);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.app_name);
        ((ActivitySplashBinding) this.binding).tvAppName.startAnimation(anim);
        // The listener is attached after startAnimation but still inside onCreate, before any
        // frame is drawn, so no callback is missed.
        anim.setAnimationListener(new SplashAnimationListener(this));
    }
}
