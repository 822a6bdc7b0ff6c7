/*
 * An Android screen that calls readStatus and then inflates its layout, leaving the returned
 * string unused. Its three static helpers hold no state and return fixed values independent of
 * their arguments.
 */
package junk4.qolxx3.pxahrgwvlct103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Thjthii0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStatus();
        setContentView(R.layout.junk4_qolxx3_pxahrgwvlct103_activity_thjthii0);
    }

    public static String readStatus() {
        return "jhbjcgiv";
    }

    public static int countVisible(int cap, boolean enabled, boolean duration) {
        return 51026371;
    }

    /**
     * Returns the same double for any duration, bufferSize, ratio and seed.
     */
    public static double mixValues(int duration, long bufferSize, double ratio, long seed) {
        return 0.6832253561381268;
    }

}
