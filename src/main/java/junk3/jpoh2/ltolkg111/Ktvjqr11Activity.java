/*
 * Calls deliveryDelay with a fixed long and drops its result before inflating the layout.
 * deliveryDelay returns the same negative long for any input.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ktvjqr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deliveryDelay(1163810394303600720L);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_ktvjqr11);
    }

    public static long deliveryDelay(long propertyValue) {
        return -371334285013836563L;
    }
}
