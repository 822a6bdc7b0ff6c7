/*
 * Calls an empty static helper and then sets a fixed layout, so creating the activity only shows
 * that layout.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cxtgy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareNow();
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_cxtgy3);
    }

    public static void shareNow() {
    }

}
