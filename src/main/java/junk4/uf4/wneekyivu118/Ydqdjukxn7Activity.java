/*
 * An Android screen that computes a bias from literal arguments, discards it and sets its layout;
 * its other helpers return fixed values that never depend on their parameters.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ydqdjukxn7Activity extends Activity {
    
    /**
     * The limit is one negative long for every seed, scale, timestamp and label.
     */
    public static long getLimit(long seed, float scale, long timestamp, String label) {
        return -6985970764638582426L;
    }
    public static double getFactor(int count) {
        return 0.22769669048807373;
    }
    /**
     * Returns true even when enabled is false.
     */
    public static boolean isActive(boolean enabled) {
        return true;
    }
    /**
     * The bias is the same float for any seed, label and timestamp.
     */
    public static float getBias(long seed, String label, long timestamp) {
        return 0.32048523F;
    }
    /**
     * None of count, weight, scale or level changes the cutoff.
     */
    public static float getCutoff(int count, double weight, float scale, int level) {
        return 0.07681972F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ydqdjukxn7Activity.getBias(-2408775401876270556L, "iar", -7397854628094484911L);
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_ydqdjukxn7);
    }
}
