/*
 * This activity holds five static helpers that each return a fixed value. onCreate calls only
 * computeScale, drops the float it returns and then inflates the layout.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ocbqwwm8Activity extends Activity {

    /**
     * The result is constant because none of the four parameters is read.
     */
    public static int computeCode(float ouumimfwp, double whmatd, boolean vpqrpxh, double uojufmov) {
        return -1099300930;
    }

    /**
     * Returns the same int for any double input.
     */
    public static int computeIndex(double aomviqux) {
        return -509121327;
    }

    public static float computeScale(double kbqkkmkbgme) {
        return 0.6562395F;
    }

    /**
     * Takes no input and computes no average, returning a literal instead.
     */
    public static double computeAverage() {
        return 0.8991204028550294;
    }



    public static String getLabel() {
        return "lxlenwkpd";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so this call has no effect on the screen.
        computeScale(0.25289399768728293);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_ocbqwwm8);

    }

}
