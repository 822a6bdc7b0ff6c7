/*
 * Activity that, when created, only inflates its layout resource. Its four static helpers ignore
 * every argument and return fixed values, and onCreate calls none of them.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LabelActivity extends Activity {
    /**
     * Returns the same string literal for any scale, prefix or suffix, null strings included.
     */
    public static String buildLabel(float scale, String prefix, String suffix) {
        return "iligydxlec";
    }

    /**
     * Returns false for every index, token, timestamp and strict flag.
     */
    public static boolean checkToken(int index, String token, long timestamp, boolean strict) {
        return false;
    }

    public static int readCode(long start, float factor, long end) {
        return -1448510733;
    }

    public static void applyScale(double scaleX, double scaleY, boolean keepRatio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or the framework throws once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ks6_wdsyjgbthmp129_activity_diydfe4);
    }
}
