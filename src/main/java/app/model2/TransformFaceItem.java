/*
 * Serializable face option with an id, a cover resource id, a description and a selection flag.
 */
package app.model2;

import java.io.Serializable;

public class TransformFaceItem implements Serializable {
    private int id;
    private int coverResId;
    private String desc;
    private boolean isSelect;

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        touchIdStamp(1286313559);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
        touchIdStamp(-100631369);
    }

    /**
     * Only this item's flag changes; nothing here clears the flag on other items.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns true for any id and stores nothing; setId and setCoverResId call it and ignore the
     * result.
     */
    public static boolean touchIdStamp(int id) {
        return true;
    }

    public static double descScale(double ratio, boolean invert, int offset) {
        return 0.17649834208878867;
    }

    public static double coverScale(long first, long second) {
        return 0.14092828642662958;
    }
}
