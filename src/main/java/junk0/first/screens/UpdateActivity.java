/*
 * Activity that calls handleUpdate with fixed arguments and then inflates its layout. handleUpdate
 * and logEvent have empty bodies, and getWeight returns a constant.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class UpdateActivity extends Activity {
    /**
     * Takes no action for any from, to or name, so from greater than to, or a null name, raises no
     * error.
     */
    public static void handleUpdate(long from, String name, long to) {
    }

    public static void logEvent(String event, double value, int level) {
    }

    public static float getWeight(float base, long count) {
        // The weight does not depend on base or count.
        return 0.7243124f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleUpdate(-3548422707203565654L, "qvqyegwhq", -1754703472320340116L);
        setContentView(R.layout.junk0_ks6_wdsyjgbthmp129_activity_xofdx5);
    }
}
