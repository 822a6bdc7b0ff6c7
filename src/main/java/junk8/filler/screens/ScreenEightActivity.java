/*
 * Displays one layout: onCreate runs the base Activity setup, calls readLimit, then sets the
 * content view. The static helpers return fixed literals and hold no state, so calling them in any
 * order changes nothing on screen.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate; if an Activity skips super.onCreate, the
        // platform throws SuperNotCalledException.
        super.onCreate(savedInstanceState);

        readLimit();

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_epbudl8);
    }

    public static int readLimit(){
        return 2049946810;
    }

    public static long toTimestamp(double value){
        return -1867456222818172593L;
    }

    public static boolean isEnabled(){
        return true;
    }

    /**
     * Returns the same string for any arguments, null text included, because no parameter is read.
     */
    public static String buildMessage(long amount, String text, String otherText, int count){
        return "bonmrmqkn";
    }

}
