/*
 * Inflates the layout and then builds a tag; buildTag returns one fixed string for every
 * combination of its four arguments.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ruahuat5Activity extends Activity {

    public static void applyWindow(long amount, double scale, long second) {

    }

    public static String buildTag(long amount, float ratio, float second, int index) {
        return "tbshgsjtbs";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_ruahuat5);
        // The negative amount and index are neither validated nor read, so no range check applies
        // here.
        buildTag(-3817789704416174668L, 0.5410052f, 0.007296443f, -1530370320);
    }
    

}
