/*
 * Android screen that calls computeDistance, drops its result, and inflates a fixed layout;
 * computeDistance ignores the method name and both components and returns one literal.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DistanceActivity extends Activity {

    public static double computeDistance(String method, double vx, double vy) {
        return 0.7900013616140661;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance("guc", 0.7357224901128743, 0.10537936241331713);
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_llrtpqteb2);
    }
}
