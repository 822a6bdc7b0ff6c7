/*
 * Sets a fixed layout on creation, then calls detailKey and drops its result; both static helpers
 * return constants.
 */
package junk4.dcm0.rsyvrkrhylx122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Llcicnb0Activity extends Activity {

    public static float detailWeight(int key, boolean flag, long label, double tag){
        return 0.88918483F;
    }

    /**
     * Returns the same negative long for any data and delay.
     */
    public static long detailKey(double data, float delay){
        return -8022854310171996565L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dcm0_rsyvrkrhylx122_activity_llcicnb0);
        // Runs after setContentView, but it returns a constant and changes nothing, so its place
        // in the order does not matter.
        detailKey(0.004325315542507369,0.1390385F);
    }
}
