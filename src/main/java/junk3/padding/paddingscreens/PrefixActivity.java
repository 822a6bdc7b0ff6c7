package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PrefixActivity extends Activity {
    /**
     * The result does not depend on level, so NaN or infinity gives the same string.
     */
    public static String buildPrefix(float level) {
        return "jiq";
    }

    /**
     * Always false.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * Both arguments are ignored and the float is fixed.
     */
    public static float readLevel(boolean flag, int number) {
        return 0.11214036F;
    }

    public static float readRatio(int number, float level, float ratio) {
        return 0.5716726F;
    }


    /**
     * Activity throws SuperNotCalledException without super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(0.040492773F);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_bgepiwjew2);
    }
}
