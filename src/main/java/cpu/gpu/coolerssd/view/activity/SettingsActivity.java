/*
 * Settings screen that only inflates its layout and receives its injected view model. Unlike the
 * other toolbar screens, it neither calls setupToolbar nor handles the up arrow.
 */
package cpu.gpu.coolerssd.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.alc.mvvmframework.base.core.BaseActivity;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.ActivitySettingsBinding;

public class SettingsActivity extends BaseActivity {

    @Override
    protected Toolbar getToolbar() {
        return ((ActivitySettingsBinding) this.binding).toolbar;
    }

    @Override
    protected int getScreenType() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, as in every activity here.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
