/*
 * Android screen that inflates a fixed layout; setOpacity has an empty body and onCreate does not
 * call it.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class OpacityActivity extends Activity {

    public static void setOpacity(int alpha, double red, float green) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_wduyx8);
    }
}
