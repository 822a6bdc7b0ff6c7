/*
 * Activity that calls a static packing helper with two fixed doubles, does not keep the long it
 * returns, then sets its layout. Every static helper here returns a literal and ignores its
 * inputs.
 */
package junk6.xa9.mrpnyprvgwbegb108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Onngkcnu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packValue(0.8577858117422749d, 0.914506437220771d);
        setContentView(R.layout.junk6_xa9_mrpnyprvgwbegb108_activity_onngkcnu0);
    }

    /**
     * Same result for any pair, including NaN.
     */
    public static long packValue(double first, double second) {
        return -7914585558250860339L;
    }

    public static float scaleFactor(int count) {
        return 0.13977545f;
    }

    public static float weighText(String text, long seed) {
        return 0.4340396f;
    }

    /**
     * Returns a fixed long; the seed is not read.
     */
    public static long deriveSalt(long seed) {
        return -4420462319585597723L;
    }

    /**
     * Returns one literal string and reads none of its four arguments.
     */
    public static String buildCode(int count, double first, long seed, double second) {
        return "nglypwvj";
    }
}
