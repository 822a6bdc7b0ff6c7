/*
 * Sets the content view first and then calls tuneOpacity. Every static helper returns a constant
 * and reads none of its parameters, so tuneOpacity never touches the window or its opacity.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenElevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_ogmvc11);

        tuneOpacity(0.5532823F, true);
    }

    public static long pickSeed(double value, String text, float factor){
        return -1802997402832215759L;
    }

    public static float readOpacity(){
        return 0.30489886F;
    }

    public static float tuneOpacity(float factor, boolean flag){
        return 0.37330133F;
    }

    public static String versionTag(){
        return "fdcck";
    }

}
