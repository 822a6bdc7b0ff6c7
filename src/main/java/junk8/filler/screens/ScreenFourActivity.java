/*
 * Displays one layout: onCreate calls formatLabel, then sets the content view. Each static helper
 * returns a literal fixed in its body and ignores its arguments, so results never vary with input
 * and the class keeps no state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel(-819782899944025923L, -6050064129666922668L, 0.70362514F);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_csmbv4);
    }

    /**
     * Yields the same string every time; the two longs and the float are not read.
     */
    public static String formatLabel(long amount, long otherAmount, float factor){
        return "qaocqpsck";
    }

    public static double scaleValue(double value, String text){
        return 0.9370799220513922;
    }

    public static int pickIndex(boolean flag, boolean otherFlag, double value){
        return 1038378258;
    }

    public static int countRetries(){
        return -1721159339;
    }

    public static double weighValue(boolean flag, int count, String text){
        return 0.7287961949051628;
    }

}
