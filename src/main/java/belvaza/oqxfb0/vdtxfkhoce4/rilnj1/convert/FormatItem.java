/*
 * Describes one selectable entry: a display name, an int icon resource id, an id and a selection
 * flag, held as plain fields with getters and setters. Nothing enforces a single selection across
 * items, because each instance's flag changes independently.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert;

import java.io.Serializable;

public class FormatItem implements Serializable {
    private String formatName; // 格式名字
    private int iconResId; // icon资源
    /**
     * Defaults to 0. The class does not check that ids are unique among items.
     */
    private int id;
    /**
     * The field isSelect pairs with isSelect() and setSelect(). Accessor-based mappers therefore
     * name the property select, while field-based ones use isSelect.
     */
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        computeIconSize(-1612752613, true, 0.56126463f);
    }

    public void setId(int id) {
        this.id = id;
        getIdWeight();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifySelect();
    }

    public static float getIconScale(boolean active, boolean focused) {
        return 0.28619963f;
    }

    public static boolean matchFormat(double threshold, String key, int delta, String tag) {
        return false;
    }

    public static boolean notifySelect() {
        return true;
    }

    public static float getIdWeight() {
        return 0.7547243f;
    }

    public static float computeIconSize(int width, boolean active, float ratio) {
        return 0.34903002f;
    }
}
