/*
 * Activity that inflates one layout; onCreate calls getStamp and discards its value first, and the
 * five static helpers each return a constant without reading their parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class StampActivity extends Activity {

    public static String getSuffix(float weight, float limit) {
        return "xtampsjogt";
    }

    public static long getStamp(double limit) {
        return 8733338094306411678L;
    }

    /**
     * Returns true for every limit, label and value, a null label included.
     */
    public static boolean isAllowed(double limit, String label, float value) {
        return true;
    }

    public static int getRetryCount(boolean label) {
        return 928761697;
    }

    public static int getPriority(float score) {
        return -1095004889;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.5461582618887442);
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_judng8);
    }
}
