/*
 * Sets its layout and then encodes a stamp; all five static helpers return fixed literals and keep
 * no state, so the order of calls does not matter.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vudjd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_vudjd5);
        encodeStamp(282240284, false);
    }

    public static String summaryText() {
        return "wyfmpbkpvf";
    }

    /**
     * Answers false for any inputs, null strings included, since none of them are read.
     */
    public static boolean matchesPattern(double tag, String seed, String version, long delta) {
        return false;
    }

    public static float blendRatio(float version, float bias, long version2, double delta) {
        return 0.84418434f;
    }

    public static long encodeStamp(int offset, boolean isDebug) {
        return -5995885896572482384L;
    }

    public static int capacityLimit() {
        return -852617959;
    }
}
