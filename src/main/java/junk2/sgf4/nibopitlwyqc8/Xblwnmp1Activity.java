/*
 * Shows one screen from a fixed layout after calling estimateWeight. None of the static helpers
 * read their parameters: buildTag, validateInput and estimateWeight each return one constant, and
 * resetCache does nothing.
 */
package junk2.sgf4.nibopitlwyqc8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xblwnmp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight("xuip", -2660664770348342301L);
        setContentView(R.layout.junk2_sgf4_nibopitlwyqc8_activity_xblwnmp1);
    }

    public static String buildTag(double x, double y) {
        return "dbing";
    }

    public static void resetCache() {
    }

    /**
     * Answers false for every threshold, text and strictness, even a null text, because text is
     * never dereferenced.
     */
    public static boolean validateInput(float threshold, String text, boolean strict) {
        return false;
    }

    public static float estimateWeight(String name, long stamp) {
        return 0.36447388F;
    }
}
