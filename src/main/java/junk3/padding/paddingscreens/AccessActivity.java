package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AccessActivity extends Activity {
    /**
     * Returns false for every input, a null message included.
     */
    public static boolean isAllowed(double value, String message, int number, int number1) {
        return false;
    }


    /**
     * Activity throws SuperNotCalledException if super.onCreate is skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_mllfsqk8);
        isAllowed(0.6476976000563137, "sljht", 1719669644, -1511744302);
    }
}
