/*
 * Inflates one layout in onCreate after calling estimateWidth, whose float result is discarded.
 * Both estimate helpers return constants that do not depend on their inputs, so call order has no
 * effect on what is displayed.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Crgnpy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateWidth(1804486085, 0.6893464051601883d, "aqupc");

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_crgnpy6);
    }

    public static double estimateHeight(String label, float scale, int count) {
        return 0.09129359636341994;
    }

    public static float estimateWidth(int seed, double factor, String label) {
        return 0.401563F;
    }
}
