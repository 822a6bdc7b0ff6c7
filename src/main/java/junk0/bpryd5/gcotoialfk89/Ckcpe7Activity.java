/*
 * Activity that inflates its layout first and only then calls computeBucket, dropping its result.
 * The three helpers return constants and share no state, so the order of calls between them does
 * not matter.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ckcpe7Activity extends Activity {

    /**
     * Ignores all four arguments and returns one fixed long.
     */
    public static long computeNonce(long base, boolean relative, float scale, double weight) {
        return -4390138328507283493L;
    }

    public static long computeSeed(double factor, boolean enabled, float weight) {
        return -3602152600748733890L;
    }

    /**
     * Same int for any timestamp and factor.
     */
    public static int computeBucket(long timestamp, double factor) {
        return -622855139;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_ckcpe7);
        computeBucket(1819896932315108932L, 0.5330996650983774);
    }
}
