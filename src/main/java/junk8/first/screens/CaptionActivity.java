/*
 * Android screen that inflates a fixed layout; each static helper returns a literal string or
 * double and reads none of its parameters.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CaptionActivity extends Activity {

    public static String getSubtitle(double ratio, float offset) {
        return "nhwyhoqw";
    }
    
    public static double computeWeight(String tag, int index) {
        return 0.9898092457972202;
    }
    
    public static String getCaption() {
        return "bfovqu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned caption is dropped; the layout alone decides what appears.
        getCaption();
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_duuwptol0);
    }
}
