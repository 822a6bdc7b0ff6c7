/*
 * Activity that calls computeSpeed with fixed arguments and then sets its layout; both helpers
 * return literals.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ylwmecvjf4Activity extends Activity {

    public static String buildName() {
        return "nkb";
    }

    /**
     * Returns the same float for any scale, suffix and ratio; a null suffix is accepted.
     */
    public static float computeSpeed(float scale, String suffix, double ratio) {
        return 0.29942477F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed(0.7903196F, "bgimteklje", 0.193222431141577);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_ylwmecvjf4);
    }
}
