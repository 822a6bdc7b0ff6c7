/*
 * Inflates a fixed layout on creation and afterwards calls a static method with an empty body,
 * which has no effect.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tvvyvrh2Activity extends Activity {
    public static void noOp(double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_tvvyvrh2);
        noOp(0.964962830329077);
    }
}
