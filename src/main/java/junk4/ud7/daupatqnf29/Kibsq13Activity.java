/*
 * An Android screen that evaluates scoreQuality with literal arguments, ignores the score and sets
 * its layout; the remaining static helpers also return constants or do nothing.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kibsq13Activity extends Activity {
    
    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logEvent(long timestamp, String name) {
    }
    /**
     * Gives the same key for every label, weight and seed, so any two keys built with it are
     * equal.
     */
    public static long buildKey(String label, double weight, long seed) {
        return 4952269806878811438L;
    }
    public static long countItems(boolean enabled, String label, double weight) {
        return 5258056784260648762L;
    }
    /**
     * The score, flag and bias passed in have no effect on the returned double.
     */
    public static double scoreQuality(double score, boolean enabled, double bias) {
        return 0.39439713405072563;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kibsq13Activity.scoreQuality(0.5062931247199931, true, 0.5484122225761539);
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_kibsq13);
    }
}
