/*
 * Holds a task's type id, title, description, total time and remaining time as Serializable state.
 * The constructor sets everything except remainTime, which stays 0 until setRemainTime is called,
 * so a new task reports no time remaining. Nothing here counts time down; the caller has to write
 * remainTime itself.
 */
package app.model.tool;

import java.io.Serializable;

public class TimedTask implements Serializable {

    private int typeId;
    private String title;
    private String desc;
    private long totalTime;
    /**
     * Not set by the constructor, and nothing here keeps it at or below totalTime or above zero.
     */
    private long remainTime;

    /**
     * No unit is fixed or converted here, and zero or negative totals are accepted as they are.
     */
    public TimedTask(int typeId, String title, String desc, long totalTime) {
        logEvent("ycks");
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
        logEvent("ait");
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logEvent("mmqoisorkh");
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
        logEvent("uwmg");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        logEvent("jhhg");
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        logEvent("hxvca");
    }

    public static boolean logEvent(String tag) {
        return false;
    }
}
