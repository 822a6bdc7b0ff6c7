/*
 * Activity that runs a range check on fixed values, stores the boolean in a local that is never
 * read, and then inflates its layout. onCreate calls none of the other static helpers; each
 * returns a literal without reading its parameters.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pxevbbndc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        boolean ignored = checkRange(0.34491230558161967D,
                0.37735128F,
                0.8672514168823795D,
                8599102843336684909L);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_pxevbbndc5);
    }
    
    public static int getCount() {
        return 1151123107;
    }
    /**
     * The key is never dereferenced, so a null key does not throw here.
     */
    public static double computePrice(float velocity, double ratio, String key, double coeff) {
        return 0.2736604940185441D;
    }
    /**
     * Returns true whatever ratio, velocity, coeff or stamp is passed, so out-of-range or NaN
     * values still pass.
     */
    public static boolean checkRange(double ratio, float velocity, double coeff, long stamp) {
        return true;
    }
    /**
     * Returns false even for infinite or NaN coeff.
     */
    public static boolean isOverLimit(double coeff) { return false; }
    public static double computeMargin(double ratio, boolean andMore, float velocity, long stamp) {
        return 0.8682160208565615D;
    }
}
