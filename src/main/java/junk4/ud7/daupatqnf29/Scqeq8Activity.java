/*
 * An Android screen that calls clearCache before setting its layout; the other helpers return
 * fixed values.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Scqeq8Activity extends Activity {
    
    public static long pickDelay(float scale, int count, boolean enabled) {
        return 3179923657921507584L;
    }
    /**
     * The body is empty, so the call in onCreate clears nothing.
     */
    public static void clearCache() {
    }
    public static String buildName(boolean enabled) {
        return "fceywjq";
    }
    /**
     * Returns one fixed label for any name and count, null included.
     */
    public static String toLabel(String name, int count) {
        return "lbwugupfmg";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scqeq8Activity.clearCache();
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_scqeq8);
    }
}
