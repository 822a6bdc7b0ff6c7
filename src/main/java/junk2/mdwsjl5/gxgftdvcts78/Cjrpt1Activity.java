/*
 * Activity that calls getInstallTime before setting its layout and discards the long; the three
 * static getters return constants and read nothing.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cjrpt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInstallTime();
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_cjrpt1);
    }

    public static double getVersionScore() {
        return 0.9702701516881197d;
    }

    public static long getInstallTime() {
        return 5777180383791634050L;
    }

    /**
     * Returns true on every call, not only the first.
     */
    public static boolean isFirstRun() {
        return true;
    }
}
