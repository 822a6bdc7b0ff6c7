/*
 * Activity that computes a density from a fixed velocity, drops the double, then inflates its
 * layout.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jwjxuf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);computeDensity(0.09401953F);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_jwjxuf0);
    }
    /**
     * Velocity is not read; the result is one constant.
     */
    public static double computeDensity(float velocity) {
        return 0.24264110482595125D;
    }
}
