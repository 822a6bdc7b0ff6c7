/*
 * Shows one screen after calling buildLabel with literal arguments; each static helper returns a
 * fixed value and reads none of its parameters.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, "ikgwekr", 0.5756558921410845, "lwkxf");
        setContentView(R.layout.junk9_oaysx1_uagmo83_activity_cgagstdlc5);
    }


    /**
     * Neither base nor inverse affects the result.
     */
    public static long calculateOffset(long base, boolean inverse) {
        return 7372260181632622564L;
    }


    /**
     * Gives the same string whether active is true or false, whatever key, minSize or suffix are.
     */
    public static String buildLabel(boolean active, String key, double minSize, String suffix) {
        return "arqu";
    }


    public static double computeRatio(double base, String key) {
        return 0.9863936389040466;
    }

}
