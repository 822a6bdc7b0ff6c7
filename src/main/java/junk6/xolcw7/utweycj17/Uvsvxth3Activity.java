/*
 * Activity that calls a static step counter with fixed numbers before setting its layout; the int
 * result is not stored.
 */
package junk6.xolcw7.utweycj17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uvsvxth3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(-3253634371152083057L, 0.9116545877044581d, 0.13024779627535732d, 0.71685225f);
        setContentView(R.layout.junk6_xolcw7_utweycj17_activity_uvsvxth3);
    }

    /**
     * Returns a negative constant, so the value is not a count derived from the inputs.
     */
    public static int countSteps(long seed, double first, double second, float value) {
        return -393247175;
    }
}
