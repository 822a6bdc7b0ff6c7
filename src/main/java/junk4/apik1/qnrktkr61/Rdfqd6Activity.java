/*
 * Inflates a fixed layout on creation after calling weightFactor and discarding its result; every
 * static helper returns a literal and keeps no state.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rdfqd6Activity extends Activity {

    public static double weightFactor(boolean id, float key){
        return 0.3490900922329765;
    }

    /**
     * Gives the same negative long for any factor, so the value is not read from a clock.
     */
    public static long timestampOf(double factor){
        return -5970109242093950878L;
    }

    /**
     * Returns a constant for any key, null included, and any delay, so different keys hash alike.
     */
    public static long hashEntry(String key, long delay){
        return -5396965025245735837L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(true,0.048379064F);
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_rdfqd6);
    }
}
