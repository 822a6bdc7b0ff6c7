/*
 * Activity that calls estimateSpeed with fixed arguments before inflating its layout and discards
 * the result.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gvgol10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateSpeed(-2121046469, -8815915095120267760L, "ett");
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_gvgol10);
    }

    /**
     * Returns a constant, so a zero count or time causes no division.
     */
    public static double estimateSpeed(int count, long time, String unit) {
        return 0.5294196454459936d;
    }
}
