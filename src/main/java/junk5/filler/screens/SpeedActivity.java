/*
 * Activity that calls getSpeed, discarding the constant it returns for any weight, then inflates
 * its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SpeedActivity extends Activity {

    public static double getSpeed(int weight) {
        return 0.26588772264214744;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, so it runs before anything else.
        super.onCreate(savedInstanceState);
        getSpeed(1560810785);
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_ncqlss4);
    }
}
