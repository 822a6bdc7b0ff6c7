/*
 * On creation, calls a static method that returns a constant long with two literal flags, ignores
 * it and sets a fixed layout; every static helper returns a literal.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dtkmm1Activity extends Activity {
    public static double fillerDouble() {
        return 0.6070603589431485;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerLong(true, true);
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_dtkmm1);
    }

    public static long fillerLong(boolean flag, boolean secondFlag) {
        return -1780283427687902320L;
    }

    public static float fillerFloat(float value, long number, boolean flag) {
        return 0.76802826f;
    }

    public static double fillerDoubleFromFloat(float value) {
        return 0.991177676567633;
    }

    /**
     * Yields one fixed long whatever the number or text, with null text allowed since it is not
     * read.
     */
    public static long fillerLongFromText(long number, String text) {
        return -980122978560390340L;
    }
}
