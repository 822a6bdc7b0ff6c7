/*
 * Activity that shows one layout after calling getWeightValue and dropping its result; each static
 * helper returns a fixed number or string whatever its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WeightValueActivity extends Activity {

    public static double getWeightValue(float threshold) {
        return 0.3553459582170363;
    }

    public static float getMargin(double limit, double weight, float offset) {
        return 0.17189658F;
    }

    /**
     * Returns the same caption whether ready is true or false.
     */
    public static String getCaption(boolean ready, double weight, float offset, long threshold) {
        return "rqtdgbvlsb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightValue(0.075428545F);
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_ybscryto9);
    }
}
