/*
 * Calls bucketIndex with fixed arguments before setting its layout; bucketIndex and countLimit
 * each return one constant int whatever is passed in.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class BucketIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(false, -1814910177, 0.45535117f);
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_ktmoqd12);
    }

    /**
     * The result never depends on b, i or f, so every lookup yields the same negative value.
     */
    public static int bucketIndex(boolean b, int i, float f) {
        return -908759135;
    }

    public static int countLimit(int i, double d) {
        return 1697280491;
    }
}
