/*
 * On creation, calls an empty static method with literal arguments and then inflates a fixed
 * layout; the remaining static helpers either do nothing or return literals.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bklfpf6Activity extends Activity {
    public static void noOp(int count, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp(844135493, 0.3937892190306681);
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_bklfpf6);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void noOpWithoutArguments() {
    }

    public static float fillerFloat(double value) {
        return 0.08252454f;
    }

    /**
     * The text may be null; it is never dereferenced.
     */
    public static double fillerDouble(double first, String text, double second, int count) {
        return 0.4074599859501655;
    }

    public static double fillerDoubleFromText(double first, double second, String text) {
        return 0.8026566830483677;
    }
}
