package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class KeyActivity extends Activity {
    /**
     * Ignores all four arguments and always returns the same string.
     */
    public static String buildKey(float level, double value, int number, boolean flag) {
        return "kpdfsb";
    }


    /**
     * super.onCreate must come first in onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.47644627F, 0.41812410190436977, -336920232, true);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_fikvpi0);
    }
}
