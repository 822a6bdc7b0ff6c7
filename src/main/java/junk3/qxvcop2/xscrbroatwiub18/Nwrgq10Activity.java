/*
 * Reads a ratio for a large index and then shows its layout; getRatioValue returns one float for
 * any index.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nwrgq10Activity extends Activity {

    public static float getRatioValue(int index) {
        return 0.79791754f;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index is not used to access anything, so its size has no effect.
        getRatioValue(927559433);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_nwrgq10);
    }
    

}
