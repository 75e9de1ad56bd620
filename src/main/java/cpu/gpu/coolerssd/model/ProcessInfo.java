package cpu.gpu.coolerssd.model;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import cpu.gpu.coolerssd.util.DeviceUtils;

/**
 * One running app as the scan found it, or one ignore-list entry. The process name of a package's
 * main process is its package name, so both names are one value. Equality stays object identity.
 */
public class ProcessInfo extends BaseObservable {
    private int id;
    private int pid;
    private String packageName;
    private CharSequence appName;
    private Drawable icon;
    // PSS in kB
    private int memorySize;
    private boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setProcessName(String processName) {
        this.packageName = processName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public CharSequence getAppName() {
        return appName;
    }

    public void setAppName(CharSequence appName) {
        this.appName = appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public int getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(int memorySize) {
        this.memorySize = memorySize;
    }

    // The memory as the row shows it
    public String getMemory() {
        return DeviceUtils.formatSize(memorySize);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Field id 1 redraws the row's checkbox.
        notifyPropertyChanged(1);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
