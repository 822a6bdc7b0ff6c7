/*
 * Displays one layout: onCreate calls mixValue, then sets the content view. The static helpers
 * return constants independent of their parameters and share nothing, so checkAccess, for
 * instance, returns true even for null text or a NaN value.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValue(6966874040792232684L, 0.10011867414377884);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_hqlvv9);
    }

    public static boolean checkAccess(double value, boolean flag, long amount, String text){
        return true;
    }

    public static double sampleRate(){
        return 0.5018405185963405;
    }

    public static double mixValue(long amount, double value){
        return 0.8696582558001263;
    }

    public static float adjustGain(int count, float factor){
        return 0.44543266F;
    }

    public static long toDuration(double value){
        return -4255917630152918123L;
    }

}
