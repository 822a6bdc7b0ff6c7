/*
 * Shows a single layout once adjustBias has been called; adjustBias, defaultRate and buildKey each
 * return a fixed literal that none of their arguments can change.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tygjbi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjustBias returns the same float for any multiplier, exponent, digits or precision
        // flag.
        adjustBias(0.9050071f, 341098030, -3288727223580619792L, true);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_tygjbi8);
    }

    public static double defaultRate() {
        return 0.6424741427319386;
    }

    public static float adjustBias(float multiplier, int exponent, long digits, boolean precision) {
        return 0.34925598f;
    }

    public static String buildKey(int bias, float exponent, float minimum, long seed) {
        return "bctxwvfkj";
    }
}
