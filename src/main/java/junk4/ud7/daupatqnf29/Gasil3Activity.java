/*
 * An Android screen that reads a constant timestamp, drops it and sets its layout.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gasil3Activity extends Activity {
    
    /**
     * Gives the same negative long each time, not a clock reading.
     */
    public static long readTimestamp() {
        return -128516078483811928L;
    }
    /**
     * Ignores level, enabled and steps and always returns the same float.
     */
    public static float adjustBrightness(float level, boolean enabled, int steps) {
        return 0.35103846F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gasil3Activity.readTimestamp();
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_gasil3);
    }
}
