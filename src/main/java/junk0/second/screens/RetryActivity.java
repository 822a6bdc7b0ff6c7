/*
 * Activity that asks shouldRetry with fixed arguments, ignores the answer and inflates its layout.
 * computeIndex returns one fixed int for any coordinates and key.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RetryActivity extends Activity {
    /**
     * True even when failed is false, so neither backoff nor elapsed time changes the answer.
     */
    public static boolean shouldRetry(boolean failed, double backoff, long elapsed) {
        return true;
    }

    public static int computeIndex(float x, float y, String key) {
        return 2066976205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 0.20191523906900777, -7541801809443915833L);
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_edhmdpbn8);
    }
}
