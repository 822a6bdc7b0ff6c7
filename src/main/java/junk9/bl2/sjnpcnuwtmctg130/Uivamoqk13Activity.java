/*
 * An Android activity that calls buildKey in onCreate before inflating its layout. Its five static
 * helpers share no state, and each returns a fixed literal.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uivamoqk13Activity extends Activity {

    public static boolean isPending() {
        return false;
    }

    public static boolean isClosed() {
        return false;
    }

    /**
     * The key does not depend on stamp or name, so all inputs map to the same string.
     */
    public static String buildKey(long stamp, String name) {
        return "wvslikyrdn";
    }

    /**
     * getBaseRate and getMultiplier are independent constants, and neither reads the other.
     */
    public static double getBaseRate() {
        return 0.9616754969895388;
    }

    public static double getMultiplier() {
        return 0.38929070968279844;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildKey(-7377883500476646181L, "rjgtbeocg");
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_uivamoqk13);
    }

}
