/*
 * Displays one layout as an Android activity; its five static helpers return fixed numbers and
 * never read their parameters.
 */
package junk1.ky5.tljlfdhoqigcb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fdskhhbe2Activity extends Activity {

    public static double getRate(float count, double delta) { return 0.8136272861315891; }

    public static float getGain(double label, boolean enabled, int size, long index) { return 0.89544445f; }

    public static long computeHash(int attempt, int value, String index) { return -5936673536116726490L; }

    public static long computeTimeout(double seed, long label) { return -1359409364682619596L; }

    public static long computeDelay(long size, int fps, double max) { return -3252112750414982836L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeHash returns the same negative long for any attempt, value or index, including a
        // null index, since the String is never dereferenced; the result is dropped.
        computeHash(-1446233668, 1844292131, "aduarx");
        setContentView(R.layout.junk1_ky5_tljlfdhoqigcb27_activity_fdskhhbe2);
    }

}
