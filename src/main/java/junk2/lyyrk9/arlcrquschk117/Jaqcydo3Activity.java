/*
 * Activity that calls prepareShare, an empty static method, before setting its layout; the
 * remaining static helpers are not called from onCreate and share no state.
 */
package junk2.lyyrk9.arlcrquschk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jaqcydo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareShare();
        setContentView(R.layout.junk2_lyyrk9_arlcrquschk117_activity_jaqcydo3);
    }

    public static void prepareShare() {

    }

    public static int calcOffset(float factor, double start, double end) {
        return -2072787507;
    }

    /**
     * Any index, whether negative or out of range, maps to the same constant.
     */
    public static int mapIndex(int index) {
        return 1378479311;
    }

    public static void notifyUser(float progress, long time) {

    }
}
