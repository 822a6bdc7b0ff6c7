/*
 * An Android activity whose onCreate only restores base state and inflates its layout. None of its
 * five static helpers is called from onCreate, and each returns a fixed value or does nothing.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Smpcjxied5Activity extends Activity {

    public static String describeItem(String name, boolean flag) {
        return "shuue";
    }

    /**
     * Always returns false whatever the value and bounds, so even a value inside min..max reports
     * false.
     */
    public static boolean checkBounds(float value, String name, float min, float max) {
        return false;
    }

    public static void clearBuffer() {
        
    }

    /**
     * Returns true for any value, NaN and infinity included.
     */
    public static boolean isValid(double value, boolean flag) {
        return true;
    }

    public static double scoreFor(boolean flag) {
        return 0.08477300566500934;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_smpcjxied5);
    }

}
