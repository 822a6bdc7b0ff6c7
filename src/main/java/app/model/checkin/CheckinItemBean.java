/*
 * Describes one check-in entry: a text, a date in milliseconds and a checked-in flag. Setters
 * store the value as given with no range check, so a zero or negative dateMillis is kept as is.
 * formatDate and checkinRatio return constants whatever they are passed, so the setters' calls to
 * them leave the fields untouched.
 */
package app.model.checkin;

import java.io.Serializable;

public class CheckinItemBean implements Serializable {

    private String content;
    private long dateMillis;
    private boolean ischeckin;

    public String getContent() {
        return content;
    }

    public long getDateMillis() {
        return dateMillis;
    }

    /**
     * Returns false until setIscheckin(true) is called, because the boolean field defaults to
     * false.
     */
    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
        formatDate(-1048509554637591630L, 0.4871246826513813, 0.6056648931441813, 0.89827734f);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        checkinRatio(0.8438551f, true, 0.8619277f);
    }
    public static String formatDate(long numerator, double denominator, double divisor, float modulus) {
        return "lyel";
    }
    public static String buildSummary(boolean success, double score, int rank, boolean streakBonus) {
        return "ustqmec";
    }
    public static double defaultWeight() {
        return 0.39278297143639784;
    }
    public static double checkinRatio(float decay, boolean locale, float offset) {
        return 0.6041659369876444;
    }
}
