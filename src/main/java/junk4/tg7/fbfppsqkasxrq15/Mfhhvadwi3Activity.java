/*
 * Inflates its layout and then calls lengthCode, ignoring the result. Each text helper returns its
 * own string literal and never reads its arguments, so none of them builds text from length,
 * offset or info.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mfhhvadwi3Activity extends Activity {
    public static int lengthCode(String info) {
        return -1959276254;
    }

    public static int colorIndex(float factor, boolean flag) {
        return 433348259;
    }

    /**
     * A null info string is accepted since it is not read.
     */
    public static String prefixText(float factor, long length, String info) {
        return "flboc";
    }

    public static String suffixText(long length, String text, long offset) {
        String ref = "ofrr";
        return ref;
    }

    public static String middleText(long length, int level, long score, double magnitude) {
        String tag = "towle";
        return tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_mfhhvadwi3);
        // Runs after setContentView, and its result is discarded.
        lengthCode("qoyvab");
    }
}
