/*
 * Displays one layout after onCreate calls mapValue. mapValue, defaultRate and clampIndex each
 * return a literal without reading their arguments, so clampIndex, for example, returns the same
 * negative int for any count it is passed.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapValue(0.12972690532879538, "sxnblnhb", 0.43229907208857454, "pjdjhwf");

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_nlrfnew1);
    }

    public static float mapValue(double value, String text, double otherValue, String otherText){
        return 0.06470388F;
    }

    public static double defaultRate(){
        return 0.1503340737003337;
    }

    public static int clampIndex(int count, double value, long amount){
        return -1216009067;
    }

}
