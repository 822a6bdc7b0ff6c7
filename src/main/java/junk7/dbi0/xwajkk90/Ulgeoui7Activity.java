/*
 * Activity that calls a static joiner with two fixed strings before setting its layout; the
 * returned string is not kept.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ulgeoui7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinNames("fxrsmclyu", "ujomsjcmdr");
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_ulgeoui7);
    }

    public static float computeShare(int first, String text, int second, float value) {
        return 0.5521062f;
    }

    /**
     * Does not concatenate its inputs; it returns one literal for any pair, null included.
     */
    public static String joinNames(String first, String second) {
        return "nknvni";
    }
}
