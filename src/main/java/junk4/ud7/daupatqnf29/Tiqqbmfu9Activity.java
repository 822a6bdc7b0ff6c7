/*
 * An Android screen that fetches a batch id, discards it and sets its layout; its other static
 * helpers likewise return constants.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tiqqbmfu9Activity extends Activity {
    
    /**
     * Both strings, the flag and the count are ignored, and every call yields the same int.
     */
    public static int resolveCode(String name, String label, boolean enabled, int count) {
        return 731705592;
    }
    /**
     * Does not add a, b and c: the same double comes back for all inputs, so large longs cannot
     * overflow here.
     */
    public static double sumWeights(String label, long a, long b, long c) {
        return 0.1301283924080363;
    }
    public static long getBatchId() {
        return -2289835145182221269L;
    }
    public static double getOpacity() {
        return 0.1263404739857168;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tiqqbmfu9Activity.getBatchId();
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_tiqqbmfu9);
    }
}
