/*
 * Activity that inflates one layout after calling getMessage and ignoring its string; clearState
 * has an empty body and isPending returns false for any inputs.
 */
package junk5.no9.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MessageActivity extends Activity {

    public static void clearState() {
    }

    public static boolean isPending(boolean expired, int score, boolean accepted) {
        return false;
    }

    public static String getMessage() {
        return "cnqjxkttmc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage();
        setContentView(R.layout.junk5_no9_dbccnrxrwjlt10_activity_tgpsmi1);
    }
}
