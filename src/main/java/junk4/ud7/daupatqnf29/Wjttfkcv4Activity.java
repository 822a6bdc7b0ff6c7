/*
 * An Android screen that calls getTag, drops the string and sets its layout; the remaining getters
 * return constants.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wjttfkcv4Activity extends Activity {
    
    /**
     * The coordinates and the flag are ignored, so the result is the same negative long for any x,
     * y and z.
     */
    public static long getOffsetX(float x, float y, float z, boolean enabled) {
        return -9064573379175126210L;
    }
    public static float getSpeed() {
        return 0.7505559F;
    }
    /**
     * Gives the same float for every seed and count.
     */
    public static float getGain(long seed, int count) {
        return 0.87135816F;
    }
    /**
     * Returns one fixed double whatever label or flag it is given.
     */
    public static double getRatio(String label, boolean enabled) {
        return 0.5593338920409232;
    }
    public static String getTag() {
        return "djak";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wjttfkcv4Activity.getTag();
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_wjttfkcv4);
    }
}
