/*
 * Calls shouldRetry with fixed values while creating the activity, then inflates its layout. The
 * helpers keep no fields and return constants regardless of input.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xtaxnb11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldRetry answers false, so there is no retry to take here.
        shouldRetry(-759147814,1478783603685285656L);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_xtaxnb11);
    }




    public static long currentTimestamp() {
        // The value is a constant, not read from the system clock.
        return 5764972602492186954L;
    }

    public static boolean shouldRetry(int param1, long param2) {
        return false;
    }

    /**
     * Empty body; the sample is not stored.
     */
    public static void recordSample(long param1, float param2, long param3) {
    }

    public static double estimateAmount(String param1, int param2, long param3, int param4) {
        return 0.6376175853562326;
    }

}
