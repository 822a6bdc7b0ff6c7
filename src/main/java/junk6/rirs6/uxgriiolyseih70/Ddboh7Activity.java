/*
 * Creates an activity that checks isScanning before setting its layout. Of its five static
 * helpers, updateBarcode has an empty body and the rest return constants.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ddboh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Ddboh7Activity.isScanning();

        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_ddboh7);
    }

    public static double decodeValue(double raw, String addr) {
        return 0.04343539929678719;
    }

    public static void updateBarcode(long id, int status, double value) {
    }

    public static boolean isScanning() {
        return true; 
    }

    /**
     * Returns true for every combination of inputs, because check, value, threshold and offset are
     * never compared.
     */
    public static boolean isValid(boolean check, int value, float threshold, int offset) {
        return true;
    }

    public static double getConfidence() {
        return 0.6158576983179931;
    }
}
