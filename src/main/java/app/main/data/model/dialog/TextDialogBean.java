/*
 * Carries a text content and a finished flag. The one-argument constructor stores the content,
 * while the no-argument one leaves content null and isFinish false. The static helpers ignore
 * their arguments and return constants, so calling refreshContent before or after a store has no
 * effect on either field.
 */
package app.main.data.model.dialog;

import java.io.Serializable;

public class TextDialogBean implements Serializable {

    private CharSequence content;
    private boolean isFinish;
    public TextDialogBean(CharSequence content) {
        refreshContent();
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        refreshContent();
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public TextDialogBean() {

    }
    public static String describeState(float ratio, long timestamp, int code, float rotation) {
        return "beohthwhlm";
    }
    public static boolean isValidId(long id) {
        // Returns true for every id, including zero and negative values.
        return true;
    }
    public static double refreshContent() {
        return 0.3732454428025316;
    }
    public static int defaultCode() {
        return 671844691;
    }
    public static float defaultScale() {
        return 0.9319112f;
    }
}
