/*
 * Activity that inflates its layout after calling isIdle, which returns false on every call and
 * reads no state.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fwaxmhyg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIdle();
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_fwaxmhyg6);    }

    public static boolean isIdle() {
        return false;
    }
}
