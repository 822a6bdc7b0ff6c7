/*
 * Calls weighRecord, drops its float result, and then inflates the screen's layout. weighRecord
 * returns the same value for any base, mute flag, limit or label it receives.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Undessf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighRecord(0.5788664f, true, -975737846040315296L, "cpcbym");

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_undessf7);
    }

    public static float weighRecord(float base, boolean mute, long limit, String label) {
        return 0.34016508F;
    }
}
