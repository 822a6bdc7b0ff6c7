/*
 * Evaluates computeRate before inflating the layout. Each compute helper returns its own constant
 * and ignores every parameter, so none depends on another or on call order.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Spcdp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Spcdp8Activity.computeRate(1512096560);
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_spcdp8);
    }

    public static double computeRate(int duration) {
        return 0.9953620785099982;
    }
    /**
     * Returns a fixed negative long whether duration is true or false and whatever enabled holds.
     */
    public static long computeDelay(boolean duration, float enabled) {
        return -2128919191605269226L;
    }
    public static long computeTimeout(float longitude) {
        return 2485780420556001528L;
    }
    public static double computeWeight(double porIndex) {
        return 0.7637949207311079;
    }
    /**
     * The mimeType string is never read, so a null value causes no exception.
     */
    public static float computeLevel(int startTime, String mimeType, int duration, long threshold) {
        return 0.9735419750213623f;
    }
}
