/*
 * Only inflates its layout. None of the five stats helpers runs from onCreate; each either does
 * nothing or returns a literal that its arguments do not affect.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ytclo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_ytclo3);
    }
    
    /**
     * The body is empty, so it refreshes nothing.
     */
    public static void refreshStats() {
    }
    
    /**
     * Returns true for any pair of floats, including NaN, and for either flag.
     */
    public static boolean isStatsReady(boolean enabled, float a, float b) {
        return true;
    }
    
    public static float statsWeight(java.lang.String name) {
        return 0.44451886f;
    }
    
    public static java.lang.String statsLabel(double a, int b) {
        return "bcweagmp";
    }
    
    /**
     * Neither tag nor data is read, so null inputs return the same ratio.
     */
    public static double statsRatio(java.lang.String tag, java.lang.String data) {
        return 0.33008374107998795;
    }
}
