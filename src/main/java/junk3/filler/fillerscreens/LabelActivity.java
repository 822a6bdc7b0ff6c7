package junk3.filler.fillerscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LabelActivity extends Activity {
    /**
     * Returns true for every input, including a null text, because no argument is read.
     */
    public static boolean isEnabled(String text, int number, long stamp) {
        return true;
    }

    /**
     * Ignores all three arguments, so every caller gets the same fixed string.
     */
    public static String buildLabel(double value, long number, long counter) {
        return "xgyl";
    }

    public static double weightOf(float num) {
        return 0.133001983894787;
    }

    public static double scaleFactor(int input) {
        return 0.7345494545126381;
    }


    /**
     * Activity throws SuperNotCalledException if super.onCreate is skipped, so it stays the first
     * call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sh1_gffasuuqamcv135_activity_dpdfydjvc2);
    }
}
