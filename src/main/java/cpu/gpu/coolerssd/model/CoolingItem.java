/*
 * Plain holder for one cooling tip's icon, heading and description; every field stays null until
 * its setter runs.
 */
package cpu.gpu.coolerssd.model;

import android.graphics.drawable.Drawable;

/**
 * One cooling tip: its icon, heading and description.
 */
public class CoolingItem {
    private Drawable icon;
    private String heading;
    private String description;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * Returns the value stored by setHeading; there is no getHeading.
     */
    public String getTitle() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
