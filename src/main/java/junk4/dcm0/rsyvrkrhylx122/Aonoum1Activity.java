/*
 * Displays a fixed layout on creation after calling isFirstLaunch, whose result is discarded; the
 * static helpers return literals and nothing is persisted between launches.
 */
package junk4.dcm0.rsyvrkrhylx122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aonoum1Activity extends Activity {

    /**
     * Returns true on every call whatever makeDefault is, so every launch looks like the first.
     */
    public static boolean isFirstLaunch(boolean makeDefault){
        return true;
    }

    /**
     * Returns one long constant regardless of key, label and delay.
     */
    public static long loadDelay(int key, String label, long delay){
        return 1425492213828372148L;
    }

    public static String getSplashText(int key){
        return "xntbimptbb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLaunch(true);
        setContentView(R.layout.junk4_dcm0_rsyvrkrhylx122_activity_aonoum1);
    }
}
