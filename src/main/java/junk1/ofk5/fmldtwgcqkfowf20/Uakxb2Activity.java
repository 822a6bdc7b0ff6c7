/*
 * Displays one layout as an Android activity; both static predicates return true for any
 * arguments.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uakxb2Activity extends Activity {

    public static boolean isInRange(float base, double angle, boolean factor, double threshold) { return true; }

    public static boolean isSupported(long alpha, boolean flag, String id) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is not tested, so setContentView runs the same either way.
        isInRange(0.15882891f, 0.8795403124776164, false, 0.380380961819099);
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_uakxb2);
    }

}
