/*
 * Mutable holder for one app's junk summary: package name, display label, icon, byte size and two
 * UI flags. AppCacheScanner creates a new instance for every update, fills it and hands it to the
 * listener on the main thread. No setter checks its input.
 */
package app.cache;

import android.graphics.drawable.Drawable;

/**
 * Simple data structure holding information about junk files of an app,
 * filled in by {@link AppCacheScanner}.
 */
public class AppJunkInfo {

    private String packageName;
    private String label;
    private Drawable icon;
    private long size;
    /**
     * The scanner sets this true only for a package's final total and false for the running totals
     * posted during a directory walk.
     */
    private boolean expanded;

    /**
     * The scanner always sets this true when it creates an instance.
     */
    private boolean checked;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setLabel(String label) {
        this.label = label;

    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;

    }

    public void setIcon(Drawable icon) {
        this.icon = icon;

    }

    public void setSize(long size) {
        this.size = size;
    }

}
