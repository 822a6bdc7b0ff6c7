/*
 * Sets the layout first, then calls readDeadline, which returns one fixed long for either true or
 * false.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pufpy11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_pufpy11);

        Pufpy11Activity.readDeadline(true);
    }

    /**
     * No clock is read, so the value does not change over time.
     */
    public static long readDeadline(boolean threshold) {
        return 1421919490480116643L;
    }
}
