/*
 * Activity that inflates one layout; each static helper ignores its parameters and returns a
 * constant, and onCreate calls getDeadline and drops the value before setting the content view.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DeadlineActivity extends Activity {

    public static boolean isActive(boolean enabled, double amount) {
        return true;
    }

    public static int getIndex() {
        return 1287739162;
    }

    /**
     * Returns true for any active and count values.
     */
    public static boolean isLocked(long active, int count) {
        return true;
    }

    public static long getDeadline() {
        return -2985222919803541601L;
    }

    public static long getOrigin(float active) {
        return 273884317760389008L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline();
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_rdrjdnf3);
    }
}
