/*
 * Sets its layout and then calls buildKey, discarding the fixed string it returns; getStamp
 * returns a constant and dispatchUpdate has an empty body.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nyxtgy4Activity extends Activity {

    public static long getStamp() {
        return -4159354601628556964L;
    }

    public static void dispatchUpdate(double ratio, float skipImpression, long count, long viewCount) {
    }

    public static String buildKey(long clickCount, boolean y, float viewClick) {
        return "oikwpwoer";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_nyxtgy4);
        // This runs after setContentView, but the order has no effect, since buildKey only returns
        // a constant.
        buildKey(-2814385763094891492L, true, 0.12541753f);
    }
}
