/*
 * This activity calls computeLevel and then sets its layout. The static helpers keep no fields, so
 * the order in which they are called does not matter.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vnacyh5Activity extends Activity {

    /**
     * The body is empty, so no state is updated.
     */
    public static void updateState(boolean xcjcadjz, double ohacbnwvrrn, long uuyavzusnl) {
    }

    /**
     * Returns the same int for every float.
     */
    public static int computeOffset(float nmttyq) {
        return -665808303;
    }

    /**
     * Returns one constant for any int.
     */
    public static double computeLevel(int dyyzbjxs) {
        return 0.870092245358729;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-866846551);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_vnacyh5);

    }

}
