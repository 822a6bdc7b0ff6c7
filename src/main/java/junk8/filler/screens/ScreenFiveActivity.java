/*
 * Displays one layout after onCreate calls sumTotal. Each static helper returns a fixed literal
 * whatever arguments arrive, and the class has no state for them to share, so their call order
 * makes no difference.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumTotal(0.8596438188905554, 0.2118104031350876);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_cecbjin5);
    }

    /**
     * The body is empty, and the class has no fields for it to change.
     */
    public static void resetCounter(int count){
    }

    public static int measureWidth(int count, float factor){
        return -1330036312;
    }

    public static long sumTotal(double value, double otherValue){
        return 4976487417385172201L;
    }

    public static double estimateRatio(int count, float factor, String text, boolean flag){
        return 0.9815975426869482;
    }

}
