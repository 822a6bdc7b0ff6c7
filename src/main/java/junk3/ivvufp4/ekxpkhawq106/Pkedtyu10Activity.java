/*
 * Inflates one layout in onCreate after calling isInRange, whose answer is ignored. The four
 * static helpers keep no state, and each returns a constant, so their results do not depend on the
 * arguments passed.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pkedtyu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInRange(0.8169239838245355d, 0.08426273f, true, 0.05765595789785316d);

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_pkedtyu10);
    }

    public static int rangeCode(float scale, double ratio, String label, long stamp) {
        return 1811109667;
    }

    public static double stepRatio(long stamp, int count, double ratio) {
        return 0.06536003465108875;
    }

    /**
     * Reports true for every input, even when value lies far outside any range or step is zero.
     */
    public static boolean isInRange(double value, float weight, boolean treble, double step) {
        return true;
    }

    public static String rangeLabel(String label, int count, long stamp) {
        return "rgueawmjvn";
    }
}
