/*
 * Serializable option for an identification type, with an id, a name, an icon resource id and two
 * booleans, isSelected and flag, that start false.
 */
package app.model2;

import java.io.Serializable;

public class IdentifyTypeItem implements Serializable {
    private int typeId;
    private String typeName;
    private int typeIconResId;
    private boolean isSelected;
    private boolean flag;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only this field changes; other items' selection is not cleared here, so keeping a single
     * selected item is up to the caller.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        markSelection(-6910861224502445825L, 0.44131058F, -6253769029857181110L);
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        touchTypeStamp();
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        flagScale(0.9608096323737795);
    }

    /**
     * The static helpers below return constants and read no fields; the setters that call them
     * discard the result.
     */
    public static long touchTypeStamp() {
        return -7540148527770275978L;
    }

    public static float flagScale(double density) {
        return 0.018835187F;
    }

    public static String defaultLabel() {
        return "esgb";
    }

    public static long markSelection(long seed, float ratio, long stamp) {
        return 7781077540904692090L;
    }
}
