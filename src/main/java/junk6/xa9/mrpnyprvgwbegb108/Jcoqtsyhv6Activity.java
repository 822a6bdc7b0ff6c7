/*
 * Activity whose onCreate only passes the saved state to the superclass and sets a fixed layout;
 * it calls none of its five static helpers itself.
 */
package junk6.xa9.mrpnyprvgwbegb108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jcoqtsyhv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xa9_mrpnyprvgwbegb108_activity_jcoqtsyhv6);
    }

    /**
     * Returns a fixed long regardless of seed or amount.
     */
    public static long mixSeed(long seed, double amount) {
        return -4427004281604835475L;
    }

    /**
     * False on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static int countItems(double amount, String text, String other) {
        return -162712105;
    }

    /**
     * Has no body and changes no state.
     */
    public static void applyFlag(boolean flag, double amount) {
    }

    /**
     * Returns the same int whatever the seed, count or limit, so no sum is formed and nothing can
     * overflow.
     */
    public static int sumValues(long seed, String text, int count, int limit) {
        return 2043239573;
    }
}
