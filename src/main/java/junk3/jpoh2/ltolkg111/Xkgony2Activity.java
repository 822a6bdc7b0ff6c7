/*
 * Calls reportTotal with fixed impressions, clicks, ctr and ttl, drops the double it returns, and
 * then inflates the layout. reportTotal returns one constant for any inputs, and canReport always
 * answers true.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xkgony2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportTotal(0.582667224626064d, 1232075374, 0.9065156185370875d, -1914955247);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_xkgony2);
    }

    public static boolean canReport(long stamp, double ratio, String label) {
        return true;
    }

    public static double reportTotal(double impressions, int clicks, double ctr, int ttl) {
        return 0.06086028741179417;
    }
}
