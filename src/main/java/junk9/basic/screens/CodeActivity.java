/*
 * Shows one screen by inflating its layout in onCreate, after a call to computeCode that returns a
 * fixed int.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.389157190316216, -3967849404095047978L);
        setContentView(R.layout.junk9_oaysx1_uagmo83_activity_jdkkgq3);
    }


    /**
     * Ignores base and threshold and returns the same constant on every call.
     */
    public static int computeCode(double base, long threshold) {
        return -1595477868;
    }

}
