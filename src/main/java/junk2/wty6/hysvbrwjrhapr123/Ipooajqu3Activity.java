/*
 * Activity that inflates one layout in onCreate; its five static helpers read none of their
 * parameters and each returns the same literal on every call, so results never depend on input.
 */
package junk2.wty6.hysvbrwjrhapr123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ipooajqu3Activity extends Activity {
    public static String getStatus(boolean isActive, boolean isLoggedIn) {
        return "utvulbsl";
    }

    public static double computeScore(String text, double baseScore, long timestamp) {
        return 0.9383036551401102;
    }

    /**
     * Returns false whatever is passed, even when the isReady argument is true.
     */
    public static boolean isReady(int value, float threshold, boolean isReady) {
        return false;
    }

    public static boolean isValid(double score, long timestamp, float threshold) {
        return false;
    }

    public static String getName(boolean isActive, long timestamp, int index) {
        return "bntunfmr";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is discarded before the layout is set.
        isReady(381541690, 0.6032365f, false);
        setContentView(R.layout.junk2_wty6_hysvbrwjrhapr123_activity_ipooajqu3);
    }

}
