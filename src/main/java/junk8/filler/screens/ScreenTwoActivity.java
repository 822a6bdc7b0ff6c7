/*
 * Displays one layout after onCreate calls computeRatio, which returns a fixed float whatever flag
 * and factor it is given.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(true, 0.25231296F);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_jjepwgg2);
    }

    public static float computeRatio(boolean flag, float factor){
        return 0.89699733F;
    }

}
