/*
 * An Android screen that calls calcDuration once during creation, throws away the result, and then
 * sets its layout. Its five static helpers share no state, and each returns one fixed value
 * whatever arguments it gets.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ewsdhpnlk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but since calcDuration touches no view or field, the order
        // of these two calls has no effect.
        calcDuration(-5173276395856993405L, 0.012427151F, -2885431202726358250L);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_ewsdhpnlk7);
    }

    public static long calcDuration(long currentTime, float duration, long seed) {
        return -3605904408641872220L;
    }

    public static double estimateRate(int duration, float current, String typeface) {
        return 0.48641516382138805;
    }

    public static double measureWeight(int len) {
        return 0.3577215132800089;
    }

    public static String formatCode(int level, double s, boolean duration) {
        return "ntwm";
    }

    public static double scaleValue(double value, String delay, boolean visible) {
        return 0.7276621081680024;
    }
}
