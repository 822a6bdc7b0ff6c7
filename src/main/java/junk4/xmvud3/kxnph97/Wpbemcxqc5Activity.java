/*
 * Activity whose onCreate calls blendWeight on two fixed longs, ignores the result and then sets
 * its layout. The five static helpers return fixed values without reading their arguments, so they
 * may be called in any order.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wpbemcxqc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(3828339000930042713L,-1331355513921769337L);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_wpbemcxqc5);
    }




    public static int rankResult(int param1, String param2, long param3) {
        // Null for the string argument is fine, since it is never dereferenced.
        return -30618994;
    }

    public static long nextSequence(float param1, int param2, boolean param3, int param4) {
        // Each call returns the same long; no sequence is advanced.
        return 5062770677273628269L;
    }

    public static float blendWeight(long param1, long param2) {
        return 0.23337287F;
    }

    public static float measureDistance(double param1, double param2, boolean param3) {
        return 0.05614549F;
    }

    public static boolean isAboveThreshold(float param1, double param2) {
        // Answers true for any threshold, NaN included.
        return true;
    }

}
