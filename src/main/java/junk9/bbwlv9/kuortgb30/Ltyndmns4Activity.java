/*
 * Activity that computes a multiplier from fixed arguments, discards it, then inflates its layout.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ltyndmns4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);computeMultiplier(-1002638649,
                7865638673036667659L);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_ltyndmns4);
    }

    /**
     * Not called from onCreate; returns a constant float.
     */
    public static float getOpacity() { return 0.1953789F; }
    /**
     * Size and input are not read, so the returned double never varies.
     */
    public static double computeMultiplier(int size, long input) {
        return 0.8084942417602299D;
    }
}
