/*
 * Android screen that inflates one fixed layout on creation. Its static helpers each return a
 * constant and ignore their arguments, and onCreate calls only computeToken, discarding its
 * result.
 */
package junk2.mn2.ilkgp91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aklpyohl3Activity extends Activity {
    public static float computeRatio() {
        return 0.8893913F;
    }

    /**
     * Returns the same long whatever enabled, strict and seed are, so no flag combination changes
     * the token.
     */
    public static long computeToken(boolean enabled, boolean strict, long seed) {
        return 8491642886121330159L;
    }

    public static int readCode() {
        return 1864545594;
    }

    public static String readLabel(int index) {
        return "tdxdws";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(false, false, -1667607521328376425L);
        setContentView(R.layout.junk2_mn2_ilkgp91_activity_aklpyohl3);
    }
}
