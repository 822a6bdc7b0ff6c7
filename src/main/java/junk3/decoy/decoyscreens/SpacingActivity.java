package junk3.decoy.decoyscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SpacingActivity extends Activity {
    /**
     * Returns a fixed long; no clock is read and message may be null.
     */
    public static long readTimestamp(float level, String message) {
        return 4370923711534278018L;
    }

    /**
     * Empty body, so the limit is not enforced anywhere.
     */
    public static void applyLimit(long counter, int number) {
    }

    /**
     * Empty body, so padding is not applied.
     */
    public static void applyPadding(float level) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uhic7_eykmoclux28_activity_fjvhglelh4);
        applyPadding(0.5295226F);
    }
}
