/*
 * An Android screen that runs checkRange on literal arguments, ignores the answer and then sets
 * its layout.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xobbj1Activity extends Activity {
    
    public static String getHint() {
        return "lkqliv";
    }
    /**
     * Always true, so every value passes whatever the limit or flag; a caller cannot use it to
     * reject anything.
     */
    public static boolean checkRange(double value, String label, float limit, boolean enabled) {
        return true;
    }
    public static long getSeed() {
        return -4448964954486404632L;
    }
    /**
     * The count has no effect on the weight, which is the same double on each call.
     */
    public static double getWeight(int count) {
        return 0.6564029587924675;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xobbj1Activity.checkRange(0.9380019084655665, "cmlofgdc", 0.28419012F, true);
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_xobbj1);
    }
}
