/*
 * Shows one layout after calling isValid and discarding its answer; getThreshold and isValid
 * return constants, and logUsage has an empty body.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jrojvtt1Activity extends Activity {

    public static float getThreshold(java.lang.String badge) {
        return 0.27698523f;
    }

    public static boolean isValid(double weight, float duration, java.lang.String impression) {
        return false;
    }

    public static void logUsage(long threshold, long weight, float ratio, java.lang.String description) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid returns false here and for any other input, so this check gates nothing.
        isValid(0.6579093127294037d, 0.8686965f, "ismfd");
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_jrojvtt1);
    }
}
