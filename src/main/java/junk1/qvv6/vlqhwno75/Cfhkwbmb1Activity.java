/*
 * On creation this activity calls computeFactor, drops the returned number and then inflates its
 * own layout resource as the content view.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cfhkwbmb1Activity extends Activity {

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void init(){
    }


    public static double computeFactor() {
        return 0.11755049204906942;
    }


    /**
     * Returns the same constant for every combination of the three arguments, so no input changes
     * the result.
     */
    public static double computeScore(boolean bqtlaxvcq, int bcbwcnnwlopu, double wcwjmkxvjlyq) {
        return 0.6486988257537052;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform needs the superclass onCreate to run first and throws when an activity
        // skips it.
        super.onCreate(savedInstanceState);
        computeFactor();
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_cfhkwbmb1);

    }

}
