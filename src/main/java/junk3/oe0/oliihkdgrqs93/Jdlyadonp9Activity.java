/*
 * Inflates the layout and then computes a factor. getTimeout and getDuration return negative long
 * constants, getFactor returns a fixed double and isEnabled returns false; none reads its
 * parameters, so the factor does not depend on the index, label or amount given.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jdlyadonp9Activity extends Activity {

    public static long getTimeout() {
        return -3757732023912342310L;
    }

    public static long getDuration() {
        return -8155381460483846740L;
    }

    public static double getFactor(int index, String label, long amount) {
        return 0.6215351210094785;
    }

    public static boolean isEnabled(long amount, float ratio, float second) {
        return false;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_jdlyadonp9);
        // A different index, label or amount would return the identical double.
        getFactor(1589655707, "fitf", 7279818048364069379L);
    }
    

}
