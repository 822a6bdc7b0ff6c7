/*
 * Reads a constant subtitle through readSubtitle, keeps no copy and then shows the layout.
 * resetState has no body, so there is no state to reset.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wfgxy13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wfgxy13Activity.readSubtitle();
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_wfgxy13);
    }

    public static void resetState() {

    }
    public static String readSubtitle() {
        return "sroipf";
    }
    /**
     * listId is not read; every call returns the same radius.
     */
    public static float computeRadius(int listId) {
        return 0.5515212118235902f;
    }
}
