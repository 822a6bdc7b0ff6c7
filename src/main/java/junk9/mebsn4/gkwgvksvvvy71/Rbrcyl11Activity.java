/*
 * Activity that calls mergeTotal with fixed arguments and then displays its layout. rankIndex,
 * normalizeValue and mergeTotal each return a constant, so their results never depend on input.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rbrcyl11Activity extends Activity {
    public static int rankIndex(int index, long value, int offset) {
        return 1463214510;
    }

    public static float normalizeValue(float value) {
        return 0.20714939f;
    }

    /**
     * Returns the constant without combining first and second, so no overflow can arise whatever
     * values are passed.
     */
    public static long mergeTotal(long first, long second, int count, String str) {
        return 5847848156003449926L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mergeTotal(3468508658715348922L, 4983467251513123062L, 379202713, "rufrkk");
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_rbrcyl11);
    }
}
