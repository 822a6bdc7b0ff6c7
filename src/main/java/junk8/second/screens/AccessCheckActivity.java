/*
 * Android screen that calls isAllowed and then inflates a fixed layout; isAllowed returns true for
 * any time and language string, and the result is not used.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AccessCheckActivity extends Activity {

    public static boolean isAllowed(long time, String lang) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(4372816460264154018L, "dwofsxtgu");
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_udood6);
    }
}
