/*
 * On creation this activity calls computeWeight with fixed arguments, ignores the result and then
 * inflates its layout resource as the content view.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Edmtk10Activity extends Activity {

    /**
     * Ignores both the string and the int and returns one constant.
     */
    public static double computeWeight(String hlrycay, int oqclc) {
        return 0.4051164426507229;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("gvslwwc", -279308622);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_edmtk10);

    }

}
