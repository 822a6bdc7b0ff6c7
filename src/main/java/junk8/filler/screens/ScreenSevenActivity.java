/*
 * Displays one layout after onCreate calls deriveSteps. None of the derive helpers computes
 * anything from its inputs: each returns a literal, so a negative count or null text gives the
 * same answer as any other input, and no helper depends on another.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveSteps(-1797519996, true, 0.7937455847350122, 0.88333386F);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_licoo7);
    }

    public static float deriveOffset(double value, long amount, float factor, String text){
        return 0.51192313F;
    }

    public static float deriveScale(double value, int count, String text){
        return 0.7000551F;
    }

    public static float deriveWeight(long amount, double value){
        return 0.7780912F;
    }

    public static int deriveSteps(int count, boolean flag, double value, float factor){
        return 970311182;
    }

}
