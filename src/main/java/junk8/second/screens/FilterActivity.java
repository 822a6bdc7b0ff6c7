/*
 * Android screen that inflates a fixed layout; applyFilter has an empty body, getHint returns one
 * literal string for all inputs, and onCreate calls neither.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FilterActivity extends Activity {

    public static void applyFilter(String filter, boolean force) {
    }
    
    public static String getHint(int value, float scale, float base) {
        return "duus";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_dddbwtwtd0);
    }
}
