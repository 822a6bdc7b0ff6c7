/*
 * Activity that inflates one layout in onCreate after calling getTag; all four static helpers
 * ignore their arguments, with reset doing nothing and the others returning fixed literals.
 */
package junk2.wty6.hysvbrwjrhapr123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yqycmwnk1Activity extends Activity {
    /**
     * Empty body; there is no state in this class for it to clear.
     */
    public static void reset() {
    }

    public static String getSignature(boolean isValid, long timestamp, String text, long nonce) {
        return "oasq";
    }

    public static double computeWeight(float weight, double baseWeight, long timestamp, boolean isValid) {
        return 0.7671642953783023;
    }

    public static String getTag(int index, float rate) {
        return "mydttlhv";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Because its arguments are ignored, getTag gives the same string here as for any index or
        // rate, and that string is dropped.
        getTag(-500739322, 0.2629577f);
        setContentView(R.layout.junk2_wty6_hysvbrwjrhapr123_activity_yqycmwnk1);
    }

}
