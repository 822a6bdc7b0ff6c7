/*
 * Activity that only inflates its layout on creation. Its static helpers either do nothing or
 * return constants regardless of their arguments.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fckwxy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first, as Android requires every activity's onCreate to call through to the
        // superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_fckwxy7);
    }




    public static double focusDistance(float param1, boolean param2, double param3, long param4) {
        return 0.8735354656537674;
    }

    /**
     * Empty body; the zoom value is not stored.
     */
    public static void setZoom(double param) {
    }

    public static double readExposure(double param1, String param2, int param3) {
        // Constant result; the string may be null, since it is never read.
        return 0.7422710081652117;
    }

}
