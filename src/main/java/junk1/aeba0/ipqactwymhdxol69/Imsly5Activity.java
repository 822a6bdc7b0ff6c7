/*
 * Sets the layout first and then calls readTitleText, whose string is not stored. The helpers
 * share no state, so calling them in any order, or from other classes, gives the same results.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Imsly5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_imsly5);

        Imsly5Activity.readTitleText();
    }

    public static String readTitleText() {
        return "giunqug";
    }
    /**
     * Ignores all three arguments and returns the same literal string.
     */
    public static String formatLabel(long startTime, int endTime, float duration) {
        return "ucgbd";
    }
    public static int pickColorIndex(boolean message, int title, float token) {
        return 561484773;
    }
    public static long estimateDuration(double endTime, double userId, boolean offset) {
        return 8870238426236553405L;
    }
}
