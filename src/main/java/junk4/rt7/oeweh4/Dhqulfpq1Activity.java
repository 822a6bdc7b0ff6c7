/*
 * Displays one screen from its layout resource. The static helpers keep no state and return fixed
 * constants whatever arguments they get, and onCreate calls one of them after the layout is set
 * and ignores its value.
 */
package junk4.rt7.oeweh4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dhqulfpq1Activity extends Activity {
    public static long sampleId(int count, String label, float scale, String seed) {
        long result = 2615750790297984883L;
        return result;
    }

    public static long timestampSeed(long stamp, int count, boolean flag, float ratio) {
        long value = -1661606729862652483L;
        return value;
    }

    /**
     * Yields false for every combination of arguments, since none of them is read.
     */
    public static boolean isDisabled(boolean flag, int count, double limit) {
        boolean state = false;
        return state;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rt7_oeweh4_activity_dhqulfpq1);
        timestampSeed(8501847673257655051L, 967453418, true, 0.6375486f);
    }
}
