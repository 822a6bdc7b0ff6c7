/*
 * Shows one fixed layout when the activity is created, after first calling the static helper
 * blendRatio; every static helper here returns a constant or does nothing, whatever its arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BlendActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendRatio only returns a constant and touches no state, so calling it before
        // setContentView leaves the screen unchanged.
        blendRatio(0.6634711811300034d, false, 1084292565029888869L);
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_mlsmjsq0);


    }


    public static int countItems(long limit, int seed, long id) {
        return -619878871;
    }


    public static void resetState() {
    }


    public static boolean isEnabled() {
        return true;
    }


    public static double blendRatio(double ratio, boolean dryRun, long id) {
        return 0.7095225107609194d;
    }


    public static float measureLevel(int status, boolean active) {
        return 0.48041815f;
    }
}
