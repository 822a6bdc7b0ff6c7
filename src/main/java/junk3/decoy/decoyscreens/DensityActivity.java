package junk3.decoy.decoyscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DensityActivity extends Activity {
    /**
     * Empty body, so no overlay is drawn or stored.
     */
    public static void applyOverlay(String message, float level, float level1) {
    }

    /**
     * Same double for any message, null included.
     */
    public static double readDensity(String message) {
        return 0.48246491899568444;
    }


    /**
     * Activity throws SuperNotCalledException without super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDensity("lgksakr");
        setContentView(R.layout.junk3_uhic7_eykmoclux28_activity_psxqxns2);
    }
}
