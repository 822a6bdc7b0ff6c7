/*
 * Activity that sets its layout first and only then calls a static progress reader, whose result
 * is not kept.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xtiicexve0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_xtiicexve0);
        // Runs after setContentView, unlike the helper calls in the sibling activities; the order
        // has no visible effect because the helper only returns a constant.
        readProgress();
    }

    public static void notifyUser(String text, int count) {
    }

    public static long readElapsed() {
        return 8551189499027091294L;
    }

    public static float readProgress() {
        return 0.79133475f;
    }
}
