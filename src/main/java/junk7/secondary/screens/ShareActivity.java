/*
 * Android screen that calls computeShare with literal arguments and then inflates its layout.
 * computeShare, lookupTime and headerText each return one fixed value, independent of their
 * parameters.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ShareActivity extends Activity {

    public static long lookupTime(String s, boolean enabled) {
        return -6514059226028165920L;
    }

    public static String headerText() {
        return "voxjl";
    }

    public static double computeShare(int first, int second, float factor, boolean enabled) {
        return 0.26964113038731075;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The two integer arguments are never combined, so no integer overflow can occur here.
        computeShare(2089493933,-1484485211,0.42390746f,true);
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_sncrlsrs7);
    }
}
