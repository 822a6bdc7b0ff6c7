/*
 * Android screen that calls computeRatio before inflating a fixed layout; computeRatio reads
 * neither index nor length, so it returns the same literal for any inputs, including a length of
 * zero.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RatioActivity extends Activity {

    public static double computeRatio(int index, int length) {
        return 0.3348029005570555;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(2005146506, 372723935);
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_jpeabrdw8);
    }
}
