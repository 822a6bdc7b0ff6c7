/*
 * Creates an activity that first calls buildTag with local values and then inflates its layout.
 * All four static helpers ignore their arguments, return fixed constants and share no state.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gwcymife10Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int version = -585572126;
        boolean debug = false;
        float score = 0.7720309f;
        
        // buildTag returns the same string for any inputs, a null buildId included, because it
        // never reads its parameters.
        Gwcymife10Activity.buildTag(version, "bsrxvvgvm", debug, score);
        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_gwcymife10);
    }

    public static int getRetryCount(double speed, float threshold, String domain, float noise) {
        return 1099520506;
    }

    public static long getOffsetMillis(long lastSync, int retries, boolean fatal) {
        return -9095336347874917504L;
    }

    public static String buildTag(int version, String buildId, boolean release, float score) {
        return "wpgfoiylm";
    }

    public static String formatLabel(double value) {
        return "jmpo";
    }
}
