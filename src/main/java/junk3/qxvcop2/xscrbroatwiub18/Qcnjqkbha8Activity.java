/*
 * Shows its layout and then computes a margin. getMargin returns a fixed float, getHint and
 * getCaption return fixed strings and getStamp a fixed long; the numeric, flag and index arguments
 * to each are never read.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qcnjqkbha8Activity extends Activity {

    public static float getMargin(long amount, boolean enabled, int index, long second) {
        return 0.35316604f;
    }

    public static String getHint(double scale) {
        return "nejajlvclh";
    }

    public static String getCaption(float ratio) {
        return "anxpjxe";
    }

    public static long getStamp(boolean enabled) {
        return 775220598976744732L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_qcnjqkbha8);
        // Two large longs, a flag and an index go in, yet the returned float is the same for any
        // values.
        getMargin(8811880002717870707L, false, 389026007, 9024808444179892186L);
    }
    

}
