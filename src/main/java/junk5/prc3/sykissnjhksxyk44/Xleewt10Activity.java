/*
 * Calls an empty static method with a literal string and then inflates a fixed layout as the
 * activity is created.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xleewt10Activity extends Activity {
    public static void noOp(String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp("dvbprik");
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_xleewt10);
    }
}
