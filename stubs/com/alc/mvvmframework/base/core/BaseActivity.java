/*
 * Replacement for the MVVM framework's activity, written from the app's calls: it inflates the
 * screen's binding, attaches the injected model, hands it to the binding as variable 8 and forwards
 * the life cycle to it. An activity with @Subscribe methods is registered on EventBus.
 */
package com.alc.mvvmframework.base.core;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {
    public ViewDataBinding binding;
    public BaseViewModel viewModel;

    protected abstract Toolbar getToolbar();

    protected abstract int getScreenType();

    protected abstract int getLayoutId();

    protected boolean isBackEnabled() {
        return true;
    }

    protected void setupToolbar() {
        setSupportActionBar(getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(isBackEnabled());
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel.attach(this);
        binding.setVariable(8, viewModel);
        // Both run before the first binding pass, which waits for the next frame.
        viewModel.init();
        viewModel.onCreate();
        if (viewModel.isEventBusEnabled() && !EventBus.getDefault().isRegistered(viewModel)) {
            EventBus.getDefault().register(viewModel);
        }
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
        }
    }

    private boolean hasSubscribers() {
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
        EventBus bus = EventBus.getDefault();
        // A newer screen may have the shared model attached already: leave its registration.
        if (viewModel.getView() == this && bus.isRegistered(viewModel)) {
            bus.unregister(viewModel);
        }
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }
}
