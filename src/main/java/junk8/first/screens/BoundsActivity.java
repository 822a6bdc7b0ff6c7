/*
 * Android screen that inflates one fixed layout; its static helpers return literals or do nothing
 * whatever their input, and onCreate calls updateBounds before setting the content view.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BoundsActivity extends Activity {

    public static void updateBounds(long x, long y, double h, float w) {
    }
    
    public static double getRate() {
        return 0.7414975916172698;
    }
    
    public static long getOffset(boolean flag, int threshold, long base, int increment) {
        return -4467655117490343924L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateBounds has an empty body, so these arguments change nothing.
        updateBounds(-642609888991633018L, 3020132748326650355L, 0.15734187799424793, 0.14035237F);
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_rylbb3);
    }
}
