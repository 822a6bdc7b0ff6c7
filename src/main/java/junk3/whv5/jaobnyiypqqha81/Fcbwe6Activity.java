/*
 * Shows one screen after calling chartScale. The three helpers return fixed values, so
 * chartScale's ratio, data, count and factor have no effect.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fcbwe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Count is negative here, but no check rejects it, and the float result is not used.
        Fcbwe6Activity.chartScale(0.42298472439180324, "vbwvgilww", -2019261441, 0.40690020921913417);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_fcbwe6);
    }
    
    public static float chartScale(double ratio, java.lang.String data, int count, double factor) {
        return 0.76528907f;
    }
    
    /**
     * Returns true for every combination of inputs.
     */
    public static boolean isVisibleSeries(int count, float factor, int seed, double threshold) {
        return true;
    }
    
    public static float smoothValue(float padding) {
        return 0.71459866f;
    }
}
