/*
 * Activity that calls a static helper with fixed arguments before setting its layout; the helper's
 * long result is not kept.
 */
package junk6.xa9.mrpnyprvgwbegb108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dxvgfawnh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("jibndess", true, -1506940098, "umahb");
        setContentView(R.layout.junk6_xa9_mrpnyprvgwbegb108_activity_dxvgfawnh4);
    }

    /**
     * Ignores all four arguments, so null strings or any count give the same constant.
     */
    public static long hashKey(String text, boolean flag, int count, String other) {
        return -2102115621451656365L;
    }
}
