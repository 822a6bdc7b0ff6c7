/*
 * Displays one screen from its layout; the static helpers each return a fixed value or, for
 * applyOffset, do nothing, and none reads its parameters.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dbghmrbp11Activity extends Activity {
    public static double calculateWeight(final boolean enabled, final boolean fast, final String tag, final String unit) {
        return 0.9921917176454683;
    }

    public static boolean isValidName(final String name) {
        return true;
    }

    /**
     * The body is empty, so any factor, limit, verbose flag or checksum has no effect.
     */
    public static void applyOffset(final double factor, final long limit, final boolean verbose, final long checksum) {
    }

    public static double estimateDelay(final long checksum, final String unit, final boolean inclusive) {
        return 0.27845791013166843;
    }

    public static double deriveScore(final int capacity, final double factor, final boolean reverse) {
        return 0.7407960473803706;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the 0.9921917176454683 it returns is discarded, so this
        // order does not change what is shown.
        calculateWeight(true, true, "etiglxthv", "rhyjkd");
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_dbghmrbp11);
    }

}
