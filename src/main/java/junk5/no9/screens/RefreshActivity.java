/*
 * Activity that inflates its layout and then calls refreshView, whose body is empty, so no view is
 * redrawn; isAvailable returns false for every input.
 */
package junk5.no9.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RefreshActivity extends Activity {

    public static void refreshView() {
    }

    public static boolean isAvailable(float base, String text, long threshold, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_no9_dbccnrxrwjlt10_activity_uifcdew7);
        refreshView();
    }
}
