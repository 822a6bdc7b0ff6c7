/*
 * Inflates a fixed layout when the activity is created. The three static helpers share no state,
 * are not called from onCreate, and return the same literal for every argument value.
 */
package junk4.rt7.oeweh4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Imigr0Activity extends Activity {
    public static String labelName(float scale) {
        String result = "wnhl";
        return result;
    }

    /**
     * The body is empty, so calling it has no side effects.
     */
    public static void runNoop() {
    }

    public static double ratioValue(float scale) {
        double result = 0.9164593907353781;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rt7_oeweh4_activity_imigr0);
    }
}
