/*
 * Creates an activity that calls computePageIndex with two longs and a string before setting its
 * layout.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nbjuwwk10Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        long d1 = -4846253878307593405L;
        long d2 = 2379220552315463201L;
        Nbjuwwk10Activity.computePageIndex(d1, d2, "ipnbgvcca");
        
        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_nbjuwwk10);
    }

    /**
     * The result is one fixed negative int for any d1, d2 and m, and a null m causes no error.
     */
    public static int computePageIndex(long d1, long d2, String m) {
        return -545587895;
    }
}
