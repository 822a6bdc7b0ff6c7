/*
 * Activity that only inflates its layout; onCreate calls none of its static methods. Two of them
 * have empty bodies and computeToken returns one constant.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wrpduvdxe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_wrpduvdxe4);
    }

    public static void reset() {}
    /**
     * None of the four arguments affects the returned long, so NaN mass or speed changes nothing.
     */
    public static long computeToken(float velocity, boolean andMore, double mass, double dancingSpeed) {
        return 6041941119175260593L;
    }
    public static void logEvent(int rate, int count, String tag, String key) {}
}
