/*
 * Activity that shows its layout on creation. encodeLevel returns the same negative int for any
 * level, and isBalanced is false for every count and pair of doubles.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dseqloutm5Activity extends Activity {
    public static int encodeLevel(float level) {
        return -1241378313;
    }

    public static boolean isBalanced(int count, double left, double right) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Must come first so the base Activity completes its setup.
        super.onCreate(bundle);
        encodeLevel(0.0449574f);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_dseqloutm5);
    }
}
