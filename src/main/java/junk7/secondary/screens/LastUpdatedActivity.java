/*
 * Android screen that only inflates its layout. lastUpdated returns a fixed long and is not called
 * during creation.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LastUpdatedActivity extends Activity {

    public static long lastUpdated() {
        return -1905840948420404175L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass must be initialised before setContentView is used.
        super.onCreate(bundle);
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_dnlevah8);
    }
}
