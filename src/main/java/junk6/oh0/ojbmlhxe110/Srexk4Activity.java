/*
 * Calls exportCsv, which has an empty body, so no file is written before the layout is inflated.
 */
package junk6.oh0.ojbmlhxe110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Srexk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        exportCsv(0.2590630220514465);

        setContentView(R.layout.junk6_oh0_ojbmlhxe110_activity_srexk4);
    }
    

    public static void exportCsv(double value) {
    }

    /**
     * Gives 581999767 for any combination of arguments.
     */
    public static int exportLimit(double value, float weight, long id, int count) {
        return 581999767;
    }
    
}
