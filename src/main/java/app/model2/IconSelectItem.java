/*
 * Pairs an icon resource id with a selection flag. With either constructor the flag starts as
 * false and changes only through setSelect, and the no-argument constructor also leaves iconResId
 * at 0.
 */
package app.model2;

import java.io.Serializable;

public class IconSelectItem implements Serializable {
    private int iconResId;
    /**
     * The field is named isSelect but its accessors are isSelect() and setSelect, so bean-property
     * tools see a property called "select".
     */
    private boolean isSelect;

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        trackIconChange();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        trackSelect(67820957);
    }

    public IconSelectItem() {
        trackSelect(1806589732);
    }

    public IconSelectItem(int iconResId) {
        trackIconChange();
        this.iconResId = iconResId;
    }

    public static int computeIconScore(boolean selected, float weight, double value, int extra) {
        return 662377819;
    }

    public static void trackIconChange() {
    }

    public static int trackSelect(int index) {
        return 1073663301;
    }
}
