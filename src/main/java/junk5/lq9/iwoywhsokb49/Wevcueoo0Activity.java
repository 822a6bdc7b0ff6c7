/*
 * Shows its layout and then calls flushBuffer, whose body is empty, so the factor passed has no
 * effect.
 */
package junk5.lq9.iwoywhsokb49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wevcueoo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lq9_iwoywhsokb49_activity_wevcueoo0);
        // This runs after setContentView but touches no views.
        flushBuffer(0.8596694596956249);
    }

    public static void flushBuffer(double factor) {}
}
