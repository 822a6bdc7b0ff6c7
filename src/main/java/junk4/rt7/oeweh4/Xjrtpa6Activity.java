/*
 * Inflates one layout in onCreate after calling delayMillis. The four static helpers return fixed
 * literals that do not depend on their arguments, so the negative count passed there changes
 * nothing.
 */
package junk4.rt7.oeweh4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xjrtpa6Activity extends Activity {
    /**
     * The result is the same large positive long for any count, whether negative, zero or
     * positive.
     */
    public static long delayMillis(int count) {
        long total = 4287737480459104309L;
        return total;
    }

    public static String tagLabel(String key, long position, boolean flag) {
        String symbol = "ounybam";
        return symbol;
    }

    public static float speedRatio(int count, double level) {
        float weight = 0.87983537f;
        return weight;
    }

    /**
     * Both position arguments and the flag are ignored, and the returned float stays fixed.
     */
    public static float opacityLevel(boolean flag, float ratio, long position, long position2) {
        float result = 0.3831777f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delayMillis(-134462592);
        setContentView(R.layout.junk4_rt7_oeweh4_activity_xjrtpa6);
    }
}
