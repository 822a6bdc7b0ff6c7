/*
 * Displays one layout from onCreate after calling mixLevels and dropping the int it returns. Every
 * static helper returns a literal, so results never vary with the arguments or with how often the
 * helpers are called.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cxssxdqoa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixLevels(0.57524925f, 0.05477047f, -1026500949112733874L, false);

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_cxssxdqoa3);
    }

    public static float levelFor(long stamp, boolean enabled) {
        return 0.5798267F;
    }

    /**
     * Returns the same negative int for any two levels, base and invert flag.
     */
    public static int mixLevels(float first, float second, long base, boolean invert) {
        return -1960767543;
    }

    public static double balanceRatio(boolean enabled, int count) {
        return 0.5215779720548547;
    }

    public static long combinedSeed(double ratio, float scale) {
        return 8536314490886698796L;
    }

    public static double defaultRatio() {
        return 0.9562686442581787;
    }
}
