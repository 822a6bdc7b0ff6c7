/*
 * Shows its layout on creation with no other step; its four static helpers each return a fixed
 * value that does not depend on the arguments.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wgayb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_wgayb7);
    }

    public static String sourceLabel() {
        return "yqflceof";
    }

    public static long durationTicks(double gain, long stamp) {
        return 589922431992091802L;
    }

    public static double gainRate(float delta) {
        return 0.7484118076564326;
    }

    /**
     * Reports false for any stamp, key or weight.
     */
    public static boolean isAllowed(long stamp, String key, double weight) {
        return false;
    }
}
