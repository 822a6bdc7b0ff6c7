/*
 * Calls checkThreshold and then sets a fixed layout; checkThreshold reports false and scaleValue
 * returns one float, neither reading its arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ThresholdActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.17277884f, 0.8680473897621588d, 5182956110188303912L);
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_amcpqyvh6);


    }


    /**
     * Level, value and timestamp are ignored; no input makes this return true.
     */
    public static boolean checkThreshold(float level, double value, long timestamp) {
        return false;
    }


    public static float scaleValue(String prefix, String suffix, long count) {
        return 0.09659839f;
    }
}
