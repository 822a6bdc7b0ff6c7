package junk3.decoy.decoyscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RateActivity extends Activity {
    /**
     * True for every input.
     */
    public static boolean isOpen(int number, double value) {
        return true;
    }

    /**
     * All four arguments are ignored and the same string is returned.
     */
    public static String buildName(float level, long counter, double value, long codeLocation) {
        return "gapxgxbtci";
    }

    /**
     * Fixed double regardless of level or number.
     */
    public static double readRate(float level, int number) {
        return 0.8715884123688518;
    }


    /**
     * super.onCreate is required by Activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(0.5523561F, 1729226330);
        setContentView(R.layout.junk3_uhic7_eykmoclux28_activity_foagtx1);
    }
}
