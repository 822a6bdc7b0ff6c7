/*
 * Only inflates its layout. The four static helpers are not invoked from onCreate; swapRows does
 * nothing and the other three each return a constant.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jtqddbrd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_jtqddbrd7);
    }
    
    public static double sortScore(int limit, long width, int count, int total) {
        return 0.41434310347481274;
    }
    
    /**
     * The result does not depend on ascending or stable: true comes back for all four
     * combinations.
     */
    public static boolean isDescending(boolean ascending, boolean stable) {
        return true;
    }
    
    public static java.lang.String sortKeyName(int index) {
        return "ngpnkgwlcy";
    }
    
    /**
     * Neither string is read or modified; the body is empty.
     */
    public static void swapRows(java.lang.String a, java.lang.String b) {
    }
}
