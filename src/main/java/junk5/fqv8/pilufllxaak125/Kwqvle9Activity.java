/*
 * Creates a screen that shows a fixed layout. onCreate calls getTimeout with literal arguments and
 * discards the long it returns; each helper ignores its parameters and returns a constant.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kwqvle9Activity extends Activity {

    /**
     * A null label or a zero factor does not matter here, because no parameter is read.
     */
    public static int getLimit(int offset, double factor, String label) {
        return -2034192983;
    }

    public static double getFactor(double scale) {
        return 0.6365767877024546d;
    }

    /**
     * The constant is negative, so code that treats this value as a duration would have to check
     * its sign.
     */
    public static long getTimeout(boolean debug, double weight, int limit, String tag) {
        return -1015381435439607239L;
    }

    /**
     * Returns the same string whatever offsets or weights are passed.
     */
    public static String getQuery(float offset, double weight, float factor) {
        return "dkrcw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimeout(true, 0.4594823062172054d, -281015967, "ajw");

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_kwqvle9);
    }

}
