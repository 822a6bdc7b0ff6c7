/*
 * Inflates the layout and then calls couponCount, dropping its result. couponCount always returns
 * the same negative int and hasCoupons always returns false, with no state linking the two.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ccaai12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_ccaai12);

        couponCount();
    }

    public static int couponCount() {
        return -2053840985;
    }

    public static boolean hasCoupons() {
        return false;
    }
}
