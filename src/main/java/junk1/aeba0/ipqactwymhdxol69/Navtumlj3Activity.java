/*
 * Creates the activity by evaluating isWithinBounds, which always answers false, and then
 * inflating its layout. isReady always answers true.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Navtumlj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Navtumlj3Activity.isWithinBounds(0.45260793f, 892082164);
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_navtumlj3);
    }

    /**
     * Neither baseUrl nor timeout is compared against anything, so no range check takes place.
     */
    public static boolean isWithinBounds(float baseUrl, int timeout) {
        return false;
    }
    public static boolean isReady() {
        return true;
    }
}
