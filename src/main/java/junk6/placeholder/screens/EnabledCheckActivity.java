/*
 * Calls isEnabled with fixed arguments before setting its layout; isEnabled returns false, and
 * timeoutMillis and computeScore return constants, each ignoring its parameters.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false, 3174873578025387470L, true);
        setContentView(R.layout.junk6_gevcuk3_wgkflhm11_activity_bcjktirgt3);
    }

    /**
     * The result is false for every combination of flag, i and b.
     */
    public static boolean isEnabled(boolean flag, long i, boolean b) {
        return false;
    }

    public static long timeoutMillis(int i) {
        return 8578475474788959775L;
    }

    /**
     * text may be null, since it is never read.
     */
    public static double computeScore(String text, int i, int j) {
        return 0.5372670084748368d;
    }
}
