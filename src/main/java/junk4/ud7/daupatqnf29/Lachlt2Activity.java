/*
 * An Android screen whose onCreate only sets its layout; its static predicates and getters return
 * fixed values and nothing in this class calls them.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lachlt2Activity extends Activity {
    
    public static String describeMode(int mode, float scale, int level, String label) {
        return "gjqvlb";
    }
    /**
     * True for every alpha, including zero, negative values or NaN.
     */
    public static boolean isVisible(double alpha) {
        return true;
    }
    /**
     * Always false, regardless of seed or label.
     */
    public static boolean isLocked(long seed, String label) {
        return false;
    }
    /**
     * Always false, so no mix of weight, count and enabled counts as selected.
     */
    public static boolean isSelected(double weight, int count, boolean enabled) {
        return false;
    }
    public static long getDeadline() {
        return 930990677254254610L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_lachlt2);
    }
}
