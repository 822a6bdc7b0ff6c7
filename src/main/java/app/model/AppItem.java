/*
 * Model for an installed app, keyed by package name, that joins the shared file-item list with
 * item type 0 and is never treated as an ignored type.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * 已安装的软件
 */
public class AppItem extends BaseFileItem {

    /** 包名 */
    public String packageName;

    /** app名称 */
    public String title;

    /** 图标 */
    public transient Drawable icon;

    public AppItem(String packageName) {
        markCreated("", 0.8457465F, "", true);
        this.packageName = packageName;
    }

    public static boolean markCreated(String first, float value, String second, boolean flag) {
        return false;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    @Override
    public int getItemType() {
        // Type 0 is the same value MediaItem uses for real file entries.
        return 0;
    }
}
