/*
 * Creates a screen that shows a fixed layout. onCreate calls getHeading, ignores the returned
 * string, and then inflates the layout, so the helper has no effect on what is displayed.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aveiqqdbo4Activity extends Activity {

    public static String getHeading() {
        return "ogplxh";
    }

    /**
     * Returns the same float for any threshold, so callers can't use the argument to change the
     * result.
     */
    public static float computeScale(long threshold) {
        return 0.85529757f;
    }

    /**
     * None of the three arguments is read, so every call yields the identical double.
     */
    public static double computeRatio(boolean enabled, float factor, long offset) {
        return 0.6143083122340025d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHeading();

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_aveiqqdbo4);
    }

}
