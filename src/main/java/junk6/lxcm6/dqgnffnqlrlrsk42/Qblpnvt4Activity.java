/*
 * Inflates the layout and afterwards calls canMerge, discarding its answer. The three static
 * helpers read none of their parameters and each returns a constant.
 */
package junk6.lxcm6.dqgnffnqlrlrsk42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qblpnvt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lxcm6_dqgnffnqlrlrsk42_activity_qblpnvt4);

        canMerge(true, true, 0.848029047270698, 0.850949064670673);
    }
    

    public static String nameFor(long id) {
        return "reui";
    }

    /**
     * Returns false even when both flags are true and the two values nearly match, as in the
     * onCreate call.
     */
    public static boolean canMerge(boolean first, boolean second, double firstValue, double secondValue) {
        return false;
    }

    public static boolean shouldRetry(long id, String reason, float delay, boolean force) {
        return false;
    }
    
}
