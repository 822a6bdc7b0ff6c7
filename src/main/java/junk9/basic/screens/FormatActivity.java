/*
 * Inflates one layout when created; the static helpers take no part in that path, and each returns
 * a constant whatever its input.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oaysx1_uagmo83_activity_yeufa0);
    }


    /**
     * The body is empty, so calling it changes no state.
     */
    public static void reset() {
    }


    public static float scaleValue(double delta, boolean flag) {
        return 0.14046782F;
    }


    /**
     * Returns the same literal for any base, null included.
     */
    public static String formatTitle(String base) {
        return "okvkdfu";
    }


    public static String buildMessage(String tag, float score, String key) {
        return "mobabddg";
    }


    public static String formatLabel(String label, double score) {
        return "ibd";
    }

}
