/*
 * An Android screen that inflates its layout and then calls joinFields with three strings and a
 * flag, discarding the result. Its static helpers keep no state and never read their parameters.
 */
package junk4.qolxx3.pxahrgwvlct103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vxcmutvc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qolxx3_pxahrgwvlct103_activity_vxcmutvc4);
        joinFields("oaaimqggc", "gevnkcbe", "envxuuot", true);
    }

    /**
     * Does not concatenate n, date or title; it returns one fixed string whatever they hold,
     * including null, and whatever enabled is.
     */
    public static String joinFields(String n, String date, String title, boolean enabled) {
        return "awsrvohbjk";
    }

    public static boolean acceptsInput(double elapsedTime, boolean onOff) {
        return true;
    }

    public static String labelFor(boolean active, float scale) {
        return "mtreij";
    }

    public static int computeSlot(long val, double s) {
        return -1674948703;
    }

    public static String readSubtitle() {
        return "hovg";
    }
}
