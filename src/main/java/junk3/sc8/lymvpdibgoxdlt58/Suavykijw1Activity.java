/*
 * Activity that only inflates its layout. Its five static helpers build no keys or stamps from
 * their inputs, and each returns one fixed value.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Suavykijw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_suavykijw1);    }

    public static double pivotValue() {
        return 0.9025732380914335;
    }

    /**
     * Returns the same key for any prefix, suffix, factor or looseness, so distinct inputs produce
     * identical keys.
     */
    public static String buildKey(String prefix, String suffix, float factor, boolean loose) {
        return "tolwupl";
    }

    /**
     * Reports a match for every key, including null.
     */
    public static boolean isMatched(String key, long anchor, String basis, float weight) {
        return true;
    }

    /**
     * The level and raw value are ignored.
     */
    public static long stampFrom(float level, double raw) {
        return -457296258423395326L;
    }

    public static long offsetStamp(float factor, float level) {
        return -593655460415412592L;
    }
}
