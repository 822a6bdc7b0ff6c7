/*
 * Displays one layout after onCreate calls isValidInput. That check accepts every input, null text
 * included, because it always returns true. hashKey and countItems return constants, and logState
 * has an empty body, so nothing is recorded.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenTwelveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidInput(0.23158006194521907, -8679263498299174502L, "pmofxnqm");

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_cfcbhk12);
    }

    public static boolean isValidInput(double value, long amount, String text){
        return true;
    }

    public static long hashKey(double value, String text){
        return 88203482732197062L;
    }

    public static void logState(long amount, boolean flag, boolean secondFlag, boolean thirdFlag){
    }

    public static int countItems(){
        return 1233104565;
    }

}
