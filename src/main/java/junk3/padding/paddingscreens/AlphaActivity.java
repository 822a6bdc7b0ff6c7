package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AlphaActivity extends Activity {
    /**
     * Same float for any message, null included.
     */
    public static float readAlpha(String message) {
        return 0.5695F;
    }


    /**
     * readAlpha touches no view, so calling it after setContentView changes nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_klecy5);
        readAlpha("fktx");
    }
}
