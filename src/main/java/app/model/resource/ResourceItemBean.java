/*
 * Describes a resource entry: a count type id, a resource id, a name and an in-use flag. It can be
 * built empty and filled through setters, or filled in one step by the four-argument constructor.
 * trackChange returns one constant for any key, so its calls in the constructors and setters have
 * no effect on the fields.
 */
package app.model.resource;

import java.io.Serializable;

public class ResourceItemBean implements Serializable {

    private int countTypeId;
    private int resId;
    private String name;
    private boolean isInUse;

    /**
     * Leaves all fields at their defaults: zero ids, a null name and isInUse false.
     */
    public ResourceItemBean() {
        trackChange("ltjapicj");
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        trackChange("mrn");
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        trackChange("khy");
    }

    public void setName(String name) {
        this.name = name;
        trackChange("wnvvlt");
    }

    public void setResId(int resId) {
        this.resId = resId;
        trackChange("seapsyif");
    }
    public ResourceItemBean(int countTypeId, int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        trackChange("lqlllhsdn");
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }
    public static float trackChange(String key) {
        return 0.8073503f;
    }
}
