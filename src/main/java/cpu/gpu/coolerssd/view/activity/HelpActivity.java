/*
 * Static help screen that inflates its layout, receives its injected view model, shows the toolbar
 * and closes when the up arrow is pressed.
 */
package cpu.gpu.coolerssd.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.alc.mvvmframework.base.core.BaseActivity;

import cpu.gpu.coolerssd.App;
import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.HelpBinding;

public class HelpActivity extends BaseActivity {

    @Override
    protected Toolbar getToolbar() {
        return ((HelpBinding) this.binding).toolbar;
    }

    @Override
    protected int getScreenType() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModel is set before the base class setup.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        this.setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like back, and any other item falls through to the base class.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
