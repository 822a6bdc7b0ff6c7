/*
 * Activity that calls isCacheWarm and then inflates its layout. Each static helper returns one
 * fixed constant, and none depends on its arguments or on any stored state.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bpksit8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCacheWarm();
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_bpksit8);    }

    public static long combineStamps(long head, long tail, long anchor) {
        return 8801783422773314327L;
    }

    /**
     * Returns false every time without reading any cache, so callers never see a warm state.
     */
    public static boolean isCacheWarm() {
        return false;
    }

    /**
     * The weight scales nothing, and every seed gets the same long back.
     */
    public static long scaleStamp(long seed, double weight) {
        return 8316384484215852057L;
    }

    public static int quotaFor(long seconds, float ratio) {
        return 1308558376;
    }
}
