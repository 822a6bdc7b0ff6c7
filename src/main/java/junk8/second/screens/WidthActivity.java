/*
 * Android screen that calls getWidth and then inflates a fixed layout; getWidth and getSummary
 * ignore their arguments and return literals, and the width result is discarded.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WidthActivity extends Activity {

    public static float getWidth(int value) {
        return 0.021642089f;
    }
    
    public static String getSummary(int value, double amount) {
        return "pdb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth(1796445478);
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_phehyy4);
    }
}
