/*
 * An Android screen that inflates its layout and then calls isExpired, discarding the result; its
 * three static helpers keep no state and return constants regardless of input.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mrifvllip4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_mrifvllip4);
        isExpired(0.28350044323714374, -243238415, 1624265999659117190L);
    }

    public static float readRatio() {
        return 0.34484607F;
    }

    public static double weighValue(double val, String mode, double bias, float onOff) {
        return 0.8485594994020583;
    }

    /**
     * Returns false for any base, index and color, so this method reports nothing as expired.
     */
    public static boolean isExpired(double base, int index, long color) {
        return false;
    }
}
