/*
 * Activity that calls totalBytes before showing its layout. All five helpers return fixed values,
 * and isOverdue and isHidden are false whatever their arguments.
 */
package junk9.ncwti4.lboknqyvrbs138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tsqacmgre5Activity extends Activity {
    public static float blendValue(double first, double second, float weight) {
        return 0.46895397f;
    }

    /**
     * Stays false even when end is before start or count is zero.
     */
    public static boolean isOverdue(long start, float factor, int count, long end) {
        return false;
    }

    /**
     * Takes no input and measures nothing, so every call gives the same long.
     */
    public static long totalBytes() {
        return 3712453252703965419L;
    }

    public static boolean isHidden(boolean flag) {
        return false;
    }

    public static String buildCode(double value, int count, boolean flag) {
        return "bwgkco";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        totalBytes();
        setContentView(R.layout.junk9_ncwti4_lboknqyvrbs138_activity_tsqacmgre5);
    }
}
