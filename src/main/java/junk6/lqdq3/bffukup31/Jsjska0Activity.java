/*
 * Inflates its layout on creation after calling initTheme, whose body is empty. The remaining
 * static helpers ignore every argument and return a fixed value, so callers get the same result
 * for any input.
 */
package junk6.lqdq3.bffukup31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jsjska0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTheme(-277400490);

        setContentView(R.layout.junk6_lqdq3_bffukup31_activity_jsjska0);
    }
    

    public static void initTheme(int themeId) {
    }

    /**
     * Returns 0.9244474345026162 whatever key, weight, enabled or count are, including a null key.
     */
    public static double scoreWeight(String key, float weight, boolean enabled, int count) {
        return 0.9244474345026162;
    }

    public static String buildToken(long first, long second, String text) {
        return "pffsf";
    }

    public static String formatLabel(long id, double value, boolean flag) {
        return "afh";
    }

    public static String describeState(long id, boolean flag) {
        return "vhocpt";
    }
    
}
