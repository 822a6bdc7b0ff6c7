/*
 * Base type for the result beans that follow, holding a public log_id that subclasses read
 * directly in their toString methods. The static helpers return constants whatever they are given.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import java.io.Serializable;

public class BaseResultBean implements Serializable{

    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }
    public static String formatLabel(float input) {
        return "fwgtlx";
    }
    public static String buildTag(long baseValue, long difference, int modifier) {
        return "smuxrg";
    }
    public static float defaultMargin(int value, float multiplier) {
        return 0.3892967f;
    }
}
