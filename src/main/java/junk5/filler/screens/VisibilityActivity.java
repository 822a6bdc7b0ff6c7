/*
 * Activity that calls isVisible, which returns false and whose result is discarded, then inflates
 * its layout; the other helpers also return constants.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class VisibilityActivity extends Activity {

    public static String getTitle(double score, long index, float ratio) {
        return "xespttdca";
    }

    public static boolean isVisible(boolean ready, long index, int count) {
        return false;
    }

    /**
     * Returns the same value on every call; no clock or timer is read.
     */
    public static long computeDelay() {
        return 4054496240802633861L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(false, -6674038678140469841L, -1382441548);
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_dobysb5);
    }
}
