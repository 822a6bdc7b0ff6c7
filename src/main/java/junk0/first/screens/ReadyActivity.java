/*
 * Activity whose onCreate asks isReady about a fixed progress value, ignores the answer and
 * inflates its layout.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ReadyActivity extends Activity {
    /**
     * True for any progress, including NaN, negatives and values above one.
     */
    public static boolean isReady(double progress) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.9103011825159921);
        setContentView(R.layout.junk0_ks6_wdsyjgbthmp129_activity_inlij2);
    }
}
