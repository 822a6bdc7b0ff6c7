/*
 * On creation, calls a static method returning a constant double with a literal string, ignores
 * the result and sets a fixed layout.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rusjv0Activity extends Activity {
    /**
     * Returns true for every float, including NaN and infinities.
     */
    public static boolean fillerBoolean(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerDouble("kvuhreqnj");
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_rusjv0);
    }

    public static double fillerDouble(String text) {
        return 0.22140762368287292;
    }

    public static long fillerLong(int count, boolean flag) {
        return -4265350674065083713L;
    }

    public static long otherFillerLong() {
        return -5056331919503065822L;
    }
}
