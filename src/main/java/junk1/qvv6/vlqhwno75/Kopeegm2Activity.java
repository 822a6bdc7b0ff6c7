/*
 * This activity calls buildKey with fixed arguments before inflating its layout. applySettings is
 * a static method with an empty body.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kopeegm2Activity extends Activity {

    /**
     * The body is empty, so the name, both longs and the flag have no effect.
     */
    public static void applySettings(String name, long first, boolean flag, long second) {

    }

    /**
     * Returns one fixed string whatever the inputs are.
     */
    public static String buildKey(double lkhwgnsh, boolean plhmya) {
        return "xpd";
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.19295904245415152, true);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_kopeegm2);

    }

}
