package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class IndexActivity extends Activity {
    /**
     * Same long for any input, including a null message.
     */
    public static long readToken(String message, boolean flag, double value, int number) {
        return 6564711970893533990L;
    }

    /**
     * No arithmetic on the inputs, so no int overflow is possible here.
     */
    public static int computeIndex(int number, float level, float ratio, String message) {
        return 1911933932;
    }

    /**
     * Returns a fixed double whatever input is.
     */
    public static double readFactor(int input) {
        return 0.3763511023592988;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(33046001, 0.586799F, 0.026675344F, "ngm");
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_dhwwkji10);
    }
}
