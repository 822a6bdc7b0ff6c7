/*
 * Sets its layout and then calls pauseFor with a fixed value; pauseFor has an empty body, so
 * nothing is delayed or stored.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class PauseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_pgirjuhvv6);
        pauseFor(-896648542141887218L);
    }

    public static void pauseFor(long l) {}
}
