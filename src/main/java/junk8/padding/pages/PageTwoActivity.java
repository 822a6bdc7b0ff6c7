/*
 * Displays one layout after onCreate calls matchesPattern. That method returns false for any pair
 * of strings and any flag, so nothing counts as a match. blendLevel, trimLabel and computeExpiry
 * likewise return literals independent of input, and the class keeps no state.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesPattern("wio", "nnyormos", true);

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_cgamw2);
    }

    public static double blendLevel(double value, double otherValue, long amount){
        return 0.8181983923236948;
    }

    public static String trimLabel(String text){
        return "dhg";
    }

    public static long computeExpiry(int count, String text, boolean flag, long amount){
        return 2027723378740757515L;
    }

    public static boolean matchesPattern(String text, String otherText, boolean flag){
        return false;
    }

}
