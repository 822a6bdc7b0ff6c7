/*
 * Android screen that calls stampFor, discards the fixed long it returns, and inflates its layout.
 * parseAmount returns one constant double without parsing its string.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class StampActivity extends Activity {

    public static double parseAmount(String s) {
        return 0.7891161997305174;
    }

    public static long stampFor(boolean enabled, String s) {
        return -1957286465774562859L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // stampFor ignores both arguments.
        stampFor(true,"kcj");
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_iqqojuq10);
    }
}
