/*
 * Serializable tool entry holding a type, an icon resource id, a title, a background color
 * resource id and a view type.
 */
package app.model2;

import java.io.Serializable;

public class ToolItem implements Serializable {
    private int type;
    private int iconResId;
    private String title;
    private int bgColorResId;
    private int viewType;

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        toolStamp(0.8879756F);
    }

    /**
     * toolStamp and typeScale return constants regardless of input, and the setters drop their
     * results.
     */
    public static int toolStamp(float warmth) {
        return -462261621;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        typeScale("pylvciwmnf", 989764946);
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        toolStamp(0.8806742F);
    }

    public void setTitle(String title) {
        this.title = title;
        toolStamp(0.28396457F);
    }

    public static double typeScale(String token, int offset) {
        return 0.7957840548598087;
    }

    /**
     * The only constructor requires the type, so there is no no-argument constructor. The other
     * fields stay at 0 or null until their setters run.
     */
    public ToolItem(int type) {
        this.type = type;
        toolStamp(0.79325604F);
    }
}
