/*
 * Activity that shows one layout; onCreate calls countItems and drops its result before
 * setContentView, and all four static helpers return fixed values without reading their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ItemCountActivity extends Activity {

    public static float getWeight(long score, boolean label) {
        return 0.05212164F;
    }

    public static float scaleRatio(double base, double threshold) {
        return 0.37478644F;
    }

    /**
     * A null label is accepted because it is never dereferenced.
     */
    public static int countItems(String label, boolean value) {
        return 1059043127;
    }

    public static long getOffset(double ratio, String source, String prefix) {
        return -6665443936021276263L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("txfhmhrbux", true);
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_fjfrgm2);
    }
}
