/*
 * Sets the content view, then calls encodeStamp from onCreate. Both static helpers return
 * constants without reading their arguments, so encodeStamp yields the same long for any text,
 * factor or count.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenTenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_mhsidly10);

        encodeStamp("wufjdjx", 0.080429554F, -396995126);
    }

    public static long encodeStamp(String text, float factor, int count){
        return 5343861848966018330L;
    }

    public static double scoreInput(String text, int count, int otherCount){
        return 0.7546771770188179;
    }

}
