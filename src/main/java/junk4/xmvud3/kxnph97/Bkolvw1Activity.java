/*
 * Android screen that, when created, runs one static helper and then shows its layout. The static
 * methods keep no state and return fixed values, so callers get the same answer whatever they
 * pass.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bkolvw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setEnabledFlag has an empty body, so it may sit before or after setContentView without
        // changing the screen.
        setEnabledFlag(true, 292077076);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_bkolvw1);
    }




    public static float computeRatio(long param1, long param2) {
        // Returns a constant; neither argument is read.
        return 0.52747834F;
    }

    public static float measureWeight(long param1, float param2) {
        return 0.54629475F;
    }

    public static void applyConfig(String param1, double param2, float param3) {
    }

    public static void setEnabledFlag(boolean param, int param2) {
    }

    public static void clearCache() {
    }

}
