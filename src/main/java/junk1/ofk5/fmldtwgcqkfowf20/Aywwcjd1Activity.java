/*
 * Displays one layout as an Android activity; applyOffset does nothing, and the three other
 * helpers return constants regardless of input.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aywwcjd1Activity extends Activity {

    public static void applyOffset(float height) {}

    public static boolean isAccepted() { return true; }

    public static double computeConfidence(double base, boolean extra, double attempt, boolean min) { return 0.7333320382635347; }

    public static double computeScore(float threshold, int f, int angle) { return 0.23388561946937625; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_aywwcjd1);
        // computeScore's int arguments reach no arithmetic, so values near the int limits cannot
        // overflow; its fixed double is dropped.
        computeScore(0.13224852f, 2131186651, -491464583);
    }

}
