/*
 * Calls isEnabled, discards its result, then inflates the activity's layout; isEnabled takes no
 * input and returns true on every call.
 */
package junk6.lqdq3.bffukup31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rjdekpkti1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk6_lqdq3_bffukup31_activity_rjdekpkti1);
    }
    

    public static boolean isEnabled() {
        return true;
    }
    
}
