/*
 * Calls summaryText with fixed arguments before setting its layout; summaryText and titleText
 * return constant strings and matchesPattern returns true, with none of them reading their
 * parameters.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class SummaryTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryText(0.7567403451544767d, true);
        setContentView(R.layout.junk6_gevcuk3_wgkflhm11_activity_lgaffkm2);
    }

    public static String summaryText(double d, boolean b) {
        return "hmtqdqddq";
    }

    /**
     * Returns true for every text and pattern, including null or empty ones, because neither is
     * examined.
     */
    public static boolean matchesPattern(String text, int i, String pattern) {
        return true;
    }

    public static String titleText(long l, long s, float f, boolean b) {
        return "cohyqrrr";
    }
}
