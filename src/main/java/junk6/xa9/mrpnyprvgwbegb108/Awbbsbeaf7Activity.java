/*
 * Activity that sets one fixed layout in onCreate after calling a static helper whose result is
 * not stored.
 */
package junk6.xa9.mrpnyprvgwbegb108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Awbbsbeaf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel(0.84227675F);
        setContentView(R.layout.junk6_xa9_mrpnyprvgwbegb108_activity_awbbsbeaf7);
    }

    /**
     * Returns the same literal for every input, including NaN or infinity.
     */
    public static String computeLabel(float value) {
        return "frwjoub";
    }
}
