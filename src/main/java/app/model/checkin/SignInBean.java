/*
 * Aggregates sign-in data: a share flag, a day index, an untyped object, a string-keyed map and a
 * list of CheckinItemBean entries. Setters keep the references they are given and getters return
 * those same objects, so changes made through a returned list or map show up in this bean. The
 * static helpers return constants without reading their arguments.
 */
package app.model.checkin;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SignInBean implements Serializable {

    private boolean isCanShare;
    private int todayindex;
    private Object addtional;
    private Map<String, Object> extra;
    private List<CheckinItemBean> checkinList;

    public Object getAddtional() {
        return addtional;
    }

    public List<CheckinItemBean> getCheckinList() {
        return checkinList;
    }

    public Map<String,Object> getExtra() {
        return extra;
    }

    /**
     * No bounds are enforced here; the value may be negative or point past the end of checkinList,
     * so check the list size before indexing with it.
     */
    public int getTodayindex() {
        return todayindex;
    }

    public boolean isIsCanShare() {
        return isCanShare;
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
        extraRatio();
    }

    public void setCheckinList(List<CheckinItemBean> checkinList) {
        this.checkinList = checkinList;
        stampCheckin(-247055493, 1742212920, false);
    }

    public void setExtra(Map<String,Object> extra) {
        this.extra = extra;
        stampCheckin(-300901054, -376386252, true);
    }

    public void setIsCanShare(boolean isCanShare) {
        this.isCanShare = isCanShare;
        stampCheckin(-1528086016, -1936802425, true);
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
    }

    @Override
    public String toString() {
        // Each list element prints through its own toString; CheckinItemBean defines none, so
        // entries appear in Object's default class-and-hash form.
        return "SignInBean{" +
                "isCanShare=" + isCanShare +
                ", todayindex=" + todayindex +
                ", addtional=" + addtional +
                ", extra=" + extra +
                ", checkinList=" + checkinList +
                '}';
    }
    public static double extraRatio() {
        return 0.17223026792235463;
    }
    public static long stampCheckin(int seed, int delta, boolean flag) {
        return -8139111143385122643L;
    }
    public static int countDays(String label, double amount, boolean flag, double ratio) {
        return 1019652112;
    }
}
