package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SlotActivity extends Activity {
    /**
     * Ignores all arguments and returns a fixed negative int.
     */
    public static int computeSlot(String message, float level, boolean flag, float ratio) {
        return -954768952;
    }


    /**
     * super.onCreate must run first, or Activity throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot("oncg", 0.58132994F, false, 0.85630614F);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_lgdvnl9);
    }
}
