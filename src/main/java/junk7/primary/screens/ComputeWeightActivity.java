/*
 * Android screen that inflates its layout first and then calls computeWeight, discarding the fixed
 * number it returns. The static helpers take no part in rendering and keep no state between calls.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ComputeWeightActivity extends Activity {

    public static void sendMessage(String s, String other, String extra) {
        return;
    }

    public static double computeWeight() {
        return 0.9516880995570625;
    }

    public static long resolveDelay(long delay, float factor) {
        return -4935345064822360515L;
    }

    public static String describeState(boolean enabled) {
        return "skeahqu";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_fmbge13);

        // Running after setContentView is harmless because computeWeight touches neither the view
        // nor any field.
        computeWeight();
    }
}
