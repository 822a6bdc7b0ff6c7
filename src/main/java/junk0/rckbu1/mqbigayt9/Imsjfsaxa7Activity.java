/*
 * Sets a fixed layout on creation and holds two static helpers that each return one constant,
 * ignoring all their arguments.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Imsjfsaxa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double total = confidenceOf(404474538, 1945866293, "jhbpp", -442077706);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_imsjfsaxa7);
    }

    public static int scoreFor(String key, boolean valid, double w, String label) {
        return -1959623726;
    }

    /**
     * Gives the same double between zero and one for any scale, turn, label or last, so total in
     * onCreate is fixed.
     */
    public static double confidenceOf(int scale, int turn, String label, int last) {
        return 0.8202843274174273;
    }

}
