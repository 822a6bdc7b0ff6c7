/*
 * Activity that inflates one layout in onCreate after calling getCount; of its five static
 * helpers, logEvent has an empty body and the other four return fixed literals without reading any
 * parameter.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nfihd7Activity extends Activity {
    public static double computeOffset(boolean isReady, float baseValue, long amount, double bonus) {
        return 0.576965282712563;
    }

    public static int getCount(float threshold, long duration, boolean isReady, long amount) {
        return 1984718020;
    }

    /**
     * Records nothing, since its body is empty.
     */
    public static void logEvent(double rate, boolean isLoggedIn, double bonus, String label) {
    }

    /**
     * Returns the same int for any value and name, including null, because neither argument is
     * dereferenced.
     */
    public static int getHash(String value, String name) {
        return -2093161373;
    }

    public static double computeRadius(float rate, String desc, String label, String name) {
        return 0.5541051197053676;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned count is dropped before the layout is set.
        getCount(0.18055826f, 4463606781720371672L, false, 5240542443993654973L);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_nfihd7);
    }

}
