/*
 * Calls isReady, drops its result, then inflates a fixed layout. The static helpers either do
 * nothing or return constants.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ytdgfh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(378236098, 0.8586517f);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_ytdgfh1);
    }

    public static void publishReport(boolean success, double revenue) {
    }

    /**
     * Returns false for every duration and ratio.
     */
    public static boolean isReady(int duration, float ratio) {
        return false;
    }

    public static String reportTitle(float a) {
        return "ahdfyln";
    }

}
