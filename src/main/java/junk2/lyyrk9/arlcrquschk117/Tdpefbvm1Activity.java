/*
 * Activity that calls the empty static loadProfile and then sets its layout; nothing is loaded or
 * stored.
 */
package junk2.lyyrk9.arlcrquschk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tdpefbvm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadProfile();
        setContentView(R.layout.junk2_lyyrk9_arlcrquschk117_activity_tdpefbvm1);
    }

    public static void loadProfile() {

    }
}
