/*
 * Activity that sets its content view, then calls getMode and discards the result; isReady,
 * isSupported and getMode each return a constant.
 */
package junk5.no9.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ModeActivity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * The result does not vary with score or flag.
     */
    public static int getMode(int score, int flag) {
        return -1719293630;
    }

    public static boolean isSupported() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_no9_dbccnrxrwjlt10_activity_ydhipsi3);
        getMode(124383507, -1600263479);
    }
}
