/*
 * An Android screen that calls getRotation, drops the result and shows its layout; its formatting
 * helpers return fixed strings rather than transforming their input.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Knoeicp0Activity extends Activity {
    
    /**
     * Returns the same string for any text, null included.
     */
    public static String formatTitle(String text) {
        return "ifopmfcm";
    }
    /**
     * Neither text nor count shapes the result.
     */
    public static String formatSubtitle(String text, int count) {
        return "cwcoa";
    }
    public static double getRotation() {
        return 0.9904927411614517;
    }
    /**
     * The body is empty, so no action is stored.
     */
    public static void recordAction(String name, int count, int level, long timestamp) {
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Knoeicp0Activity.getRotation();
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_knoeicp0);
    }
}
