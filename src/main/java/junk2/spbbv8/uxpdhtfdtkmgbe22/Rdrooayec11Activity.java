/*
 * Shows one screen from a fixed layout after calling matchFilter. matchFilter returns -309798927
 * whatever flag, label, code or mask it gets, and onCreate keeps nothing from that call.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rdrooayec11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchFilter(false, "fpwv", -1577602155, -1937576548);
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_rdrooayec11);
    }

    public static int matchFilter(boolean flag, String label, int code, int mask) {
        return -309798927;
    }
}
