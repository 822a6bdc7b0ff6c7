package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class GainActivity extends Activity {
    /**
     * Same float for any level or message, null included.
     */
    public static float readGain(float level, String message) {
        return 0.18632483F;
    }

    /**
     * Empty body, so no offset is applied or kept.
     */
    public static void applyOffset(double value, int number, float level) {
    }


    /**
     * super.onCreate must run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_wlgsyjcv4);
        readGain(0.14818788F, "hylu");
    }
}
