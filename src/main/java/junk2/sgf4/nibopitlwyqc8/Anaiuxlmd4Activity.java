/*
 * Shows one screen from a fixed layout. onCreate calls scaleValue before inflating it. Each static
 * helper returns a constant without reading its arguments.
 */
package junk2.sgf4.nibopitlwyqc8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Anaiuxlmd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This returns 0.6872897762423268 whatever is passed, and onCreate keeps nothing from it.
        scaleValue(0.6559442468033073);
        setContentView(R.layout.junk2_sgf4_nibopitlwyqc8_activity_anaiuxlmd4);
    }

    public static String describeMode(boolean flag, float scale, float offset) {
        return "qrn";
    }

    public static long computeScore(double weight, float factor, long seed) {
        return -8376724291320900469L;
    }

    public static double scaleValue(double value) {
        return 0.6872897762423268;
    }
}
