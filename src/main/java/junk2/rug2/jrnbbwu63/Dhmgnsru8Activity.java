/*
 * Shows one layout after calling getRadius and discarding its float; reset has an empty body, and
 * the remaining helpers return constants whatever they are given.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dhmgnsru8Activity extends Activity {

    /**
     * Nothing is cleared because the body is empty, so a null key passes through without error.
     */
    public static void reset(int count, double transitionDuration, int duration2, java.lang.String key) {
    }

    public static boolean isLocked() {
        return false;
    }

    public static float getRadius(double duration, boolean y, java.lang.String x, long viewClick) {
        return 0.369793f;
    }

    public static double getAngle(double interval) {
        return 0.6375055412147423d;
    }

    public static int getIndex(java.lang.String scaleFactor) {
        return 2061974671;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped and the call leaves no state.
        getRadius(0.4783758420853692d, false, "bmfdiacxcg", -8124206313485703525L);
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_dhmgnsru8);
    }
}
