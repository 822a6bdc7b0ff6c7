/*
 * Displays one layout as an Android activity with four static helpers returning constants and
 * ignoring parameters.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vkwydi5Activity extends Activity {

    public static float getMargin() { return 0.5408849f; }

    public static double getRatio() { return 0.9513517814122306; }

    public static String buildSummary(String m, boolean p) { return "lainmjbgpl"; }

    public static int computeCount(double temp, double delta, int mode) { return 1189123175; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_vkwydi5);
        // Called once the layout is set; getMargin returns a fixed float that onCreate discards.
        getMargin();
    }

}
