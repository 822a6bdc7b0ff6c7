/*
 * Displays one layout after onCreate calls recordEvent. recordEvent and applyTheme have empty
 * bodies, so no event is stored and no theme is applied. computeCode and readScale return
 * constants that do not depend on their input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent("beao", 2000509513440978653L);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_bgtrj0);
    }

    public static int computeCode(String text, float factor){
        return 1954872823;
    }

    public static void applyTheme(boolean flag, String text, float factor, float otherFactor){
    }

    public static void recordEvent(String text, long amount){
    }

    public static double readScale(){
        return 0.01235572608952551;
    }

}
