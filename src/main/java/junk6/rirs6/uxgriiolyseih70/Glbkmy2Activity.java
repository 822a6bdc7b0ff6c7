/*
 * Creates an activity that reads getSpacing before setting its layout. Its five static helpers
 * ignore their arguments and return constants.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Glbkmy2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Glbkmy2Activity.getSpacing();

        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_glbkmy2);
    }

    public static String getSortKey(long val, boolean asc) {
        return "hwtgqbhmd";
    }

    public static float getPosition(float val, double mul) {
        return 0.59855646f;
    }

    public static float getSpacing() {
        return 0.4313392f;
    }

    /**
     * Does not parse str. Empty, null or malformed text all yield the same long, and no exception
     * is thrown.
     */
    public static long parseDate(String str) {
        return 2959051447693325082L;
    }

    /**
     * Reports a match for every input.
     */
    public static boolean matchFilter(float thr, String query, int state, String target) {
        return true;
    }
}
