/*
 * Activity that shows one fixed layout. onCreate first calls a static helper whose body is empty,
 * so the content depends only on the layout resource.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gteirgeq6Activity extends Activity {
    public static void applyResultFlags(boolean enabled, int flags) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyResultFlags(true, 1425373505);
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_gteirgeq6);
    }

}
