/*
 * Activity that counts matches of a fixed pattern in fixed text, drops the count and inflates its
 * layout. trackProgress has an empty body.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ProgressActivity extends Activity {
    public static void trackProgress(long current, boolean done) {
    }

    /**
     * Never scans text. The returned count, 1840042842, is larger than the limit of 55147066
     * passed from onCreate, so limit does not cap the result.
     */
    public static int countMatches(String text, String pattern, int limit) {
        return 1840042842;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("gslaamtduu", "cqn", 55147066);
        setContentView(R.layout.junk0_my1_rbwcqftnqvygm41_activity_sbnmkwdp1);
    }
}
