/*
 * Fetches a minimum count and then shows its layout. getMaxCount and getMinCount return fixed
 * ints, and computeStamp returns one long for any index, flag, label or ratio.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gbprd4Activity extends Activity {

    public static int getMaxCount() {
        return 206789057;
    }

    public static long computeStamp(int index, boolean enabled, String label, float ratio) {
        return 4282540721766769476L;
    }

    public static int getMinCount() {
        return 936508064;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count comes from a literal rather than from any field, so it is the same on every
        // creation.
        getMinCount();
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_gbprd4);
    }
    

}
