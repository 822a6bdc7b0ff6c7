/*
 * Shows a fixed layout after calling bucketFromValue, which maps any ratio to the same int.
 */
package junk5.lq9.iwoywhsokb49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jtkulckom1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no range check, so a ratio outside 0 to 1 gives the same result.
        bucketFromValue(0.44067109790734693);
        setContentView(R.layout.junk5_lq9_iwoywhsokb49_activity_jtkulckom1);
    }

    public static int bucketFromValue(double ratio) {
        return 1585924199;
    }
}
