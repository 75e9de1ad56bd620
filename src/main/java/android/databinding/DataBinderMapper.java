/*
 * Turns a root view into its generated binding: getLayoutId maps the view's tag string to a layout
 * resource id, and getDataBinder maps that id to the matching binding class's bind call. Both
 * switches cover the same eleven layouts, so any nonzero id from getLayoutId is one getDataBinder
 * can bind. Unknown input gives 0 or null rather than an exception, and the multi-view overload
 * and the id-to-name lookup always return null.
 */
package android.databinding;

import android.view.View;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.binding.ActivityRunningListBinding;
import cpu.gpu.coolerssd.binding.ActivityScanBinding;
import cpu.gpu.coolerssd.binding.ActivitySettingsBinding;
import cpu.gpu.coolerssd.binding.ActivitySplashBinding;
import cpu.gpu.coolerssd.binding.CoolDownBinding;
import cpu.gpu.coolerssd.binding.CoolingHelpRowBinding;
import cpu.gpu.coolerssd.binding.CoolingTipBinding;
import cpu.gpu.coolerssd.binding.CoolingTipRowBinding;
import cpu.gpu.coolerssd.binding.HelpBinding;
import cpu.gpu.coolerssd.binding.MainBinding;
import cpu.gpu.coolerssd.binding.RunningRowBinding;

class DataBinderMapper {
    /**
     * Final and assigned exactly once, to 14, in the static initializer below.
     */
    final static int TARGET_MIN_SDK;

    static {
        TARGET_MIN_SDK = 14;
    }

    public DataBinderMapper() {
    }

    /**
     * Binds view with component through the binding class of layoutId, for example
     * R.layout.activity_main goes to MainBinding.bind; callers must handle the null returned for
     * any other id.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_cool_down:
                return CoolDownBinding.bind(view, component);
            case R.layout.activity_cooling_tip:
                return CoolingTipBinding.bind(view, component);
            case R.layout.activity_help:
                return HelpBinding.bind(view, component);
            case R.layout.activity_main:
                return MainBinding.bind(view, component);
            case R.layout.activity_running_list:
                return ActivityRunningListBinding.bind(view, component);
            case R.layout.activity_scan:
                return ActivityScanBinding.bind(view, component);
            case R.layout.activity_settings:
                return ActivitySettingsBinding.bind(view, component);
            case R.layout.activity_splash:
                return ActivitySplashBinding.bind(view, component);
            case R.layout.cooling_help_row:
                return CoolingHelpRowBinding.bind(view, component);
            case R.layout.cooling_tip_row:
                return CoolingTipRowBinding.bind(view, component);
            case R.layout.running_row:
                return RunningRowBinding.bind(view, component);
        }
        return null;
    }

    /**
     * No layout here is bound from several root views, so this variant returns null for every id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    // Maps a root view tag to its layout resource id, 0 if unknown
    int getLayoutId(String tag) {
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Tags match exactly, case included: "layout/activity_main_0" gives
        // R.layout.activity_main, while the same name with another suffix falls through to 0.
        switch (tag) {
            case "layout/activity_cool_down_0":
                return R.layout.activity_cool_down;
            case "layout/activity_cooling_tip_0":
                return R.layout.activity_cooling_tip;
            case "layout/activity_help_0":
                return R.layout.activity_help;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_running_list_0":
                return R.layout.activity_running_list;
            case "layout/activity_scan_0":
                return R.layout.activity_scan;
            case "layout/activity_settings_0":
                return R.layout.activity_settings;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/cooling_help_row_0":
                return R.layout.cooling_help_row;
            case "layout/cooling_tip_row_0":
                return R.layout.cooling_tip_row;
            case "layout/running_row_0":
                return R.layout.running_row;
        }
        // Resource ids are never 0, so 0 matches no case in getDataBinder, which then returns
        // null.
        return 0;
    }

    // The bindings use numeric variable ids; no names were generated for them.
    String convertBrIdToString(int id) {
        return null;
    }
}
