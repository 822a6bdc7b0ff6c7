/*
 * Activity that calls logMetric before inflating its layout; logMetric has an empty body, so
 * nothing is recorded and the layout is the only visible effect.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MetricScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		logMetric("xkrpg", "ukxtuclvgn", 0.7629822596274157, (long)-6752239950277964756L);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_tpfnwxf3);
    }

    public static void logMetric(String name, String otherName, double value, long time) {
		
    }

}
