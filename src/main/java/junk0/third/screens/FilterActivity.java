/*
 * Activity that calls clearSelection, an empty method, and then inflates its layout. applyFilter
 * also does nothing with its range, flag or strength.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FilterActivity extends Activity {
    /**
     * Performs no checks, so from greater than to, or a disabled flag, is not rejected.
     */
    public static void applyFilter(long from, boolean enabled, float strength, long to) {
    }

    public static void clearSelection() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearSelection();
        setContentView(R.layout.junk0_my1_rbwcqftnqvygm41_activity_afxjgsvyh0);
    }
}
