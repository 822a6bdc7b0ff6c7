/*
 * An Android screen whose onCreate calls isReady before inflating its layout; the static helpers
 * ignore their inputs and return constants or do nothing.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cxodjxtgf9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is discarded, so this call does not change what onCreate does next.
        isReady("ybb", -1403831232);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_cxodjxtgf9);
    }

    public static boolean isReady(String str, int index) {
        return false;
    }

    public static void updateOffsets(float duration, boolean flag, int index, float w) { }

    public static double computeRatio(long duration, String color, boolean direction, double angle) {
        return 0.6383244848396489;
    }
}
