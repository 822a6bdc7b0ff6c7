/*
 * Android screen that calls validate before inflating a fixed layout; validate returns true for
 * any arguments, and its result is dropped.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ValidationActivity extends Activity {

    public static boolean validate(boolean build, String arg) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate(true, "scpt");
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_prhsho6);
    }
}
