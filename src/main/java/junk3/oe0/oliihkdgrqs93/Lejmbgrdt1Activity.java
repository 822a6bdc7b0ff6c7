/*
 * Computes a key and then shows its layout. getPrefix and getSuffix return fixed strings whatever
 * label is passed, and computeKey returns one long for any combination of index, label, flag and
 * name.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lejmbgrdt1Activity extends Activity {

    public static String getPrefix(String label) {
        return "vdxcqkbfg";
    }

    public static void applyBounds(double minValue, double maxValue, int index, long amount) {

    }

    public static String getSuffix(String label) {
        return "kflwkpt";
    }

    public static long computeKey(int index, String label, boolean enabled, String name) {
        return 5949528498656724200L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither string argument is read, so null or empty labels would give the same key.
        computeKey(-379709444, "aqnwdkxc", true, "cuvmmu");
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_lejmbgrdt1);
    }
    

}
