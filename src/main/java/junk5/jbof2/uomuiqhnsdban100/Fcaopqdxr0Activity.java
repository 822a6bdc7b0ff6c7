/*
 * Calls a bucket helper before setting its layout; the four static helpers hold no state and each
 * returns a fixed value, so the expiry check answers true and the readiness check false for any
 * input.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fcaopqdxr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toBucketId(2454955053318583143L);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_fcaopqdxr0);
    }

    public static boolean isExpired(long ttlMillis, boolean isDebug, long offset) {
        return true;
    }

    /**
     * Gives one path string regardless of tag, cursor or attempt.
     */
    public static String buildPath(String tag, long cursor, int attempt) {
        return "gfgwndkdbl";
    }

    public static boolean isReady(String version, float weight, float ratio) {
        return false;
    }

    public static long toBucketId(long salt) {
        return 1882616823141081786L;
    }
}
