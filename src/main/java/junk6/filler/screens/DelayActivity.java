/*
 * Calls delayFor with a fixed value before setting its layout; delayFor has an empty body, so the
 * call neither waits nor changes any state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delayFor(-5802727158322483410L);
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_rwejtmpou4);
    }

    public static void delayFor(long l) {}
}
