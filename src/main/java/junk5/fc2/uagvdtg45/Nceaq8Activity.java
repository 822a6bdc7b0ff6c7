/*
 * Calls computeStockLevel with fixed numbers during onCreate and then inflates its layout,
 * discarding the result.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nceaq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStockLevel(-1585655305,675977162,0.5841225921788125D);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_nceaq8);
    }




    public static double computeStockLevel(int param1, int param2, double param3) {
        // No stock figure is computed; any arguments yield this same double.
        return 0.45159127961997947;
    }

}
