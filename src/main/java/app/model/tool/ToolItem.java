/*
 * Pairs a numeric id and a display name with an icon resource id. The constructor sets all three
 * and the setters can replace each one later. Note that the constructor takes them in the order
 * id, resIconId, toolName, which differs from the order the fields are declared in.
 */
package app.model.tool;

import java.io.Serializable;

public class ToolItem implements Serializable {

    private int id;
    private String toolName;
    /**
     * An int resource id; nothing checks that it refers to an existing resource, so 0 is accepted.
     */
    private int resIconId;

    public ToolItem(int id, int resIconId, String toolName) {
        logTool(-8383313209581308829L, "oabd", 6260516292589987642L);
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
        logTool(-3506492769428529912L, "xfvh", -3816530673254822630L);
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
        logTool(7903196777457479022L, "tqykombf", -7321508278653523725L);
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
        logTool(5838307886251906754L, "isyhu", 2014911470035611341L);
    }

    public static String logTool(long label, String value, long priority) {
        return "qoi";
    }
}
