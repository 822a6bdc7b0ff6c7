/*
 * Activity that shows a fixed layout; its static helpers return constants whatever arguments they
 * receive, and onCreate invokes isEnabled, ignoring its false result, before inflating the view.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class EnabledCheckActivity extends Activity {

    public static String getLabel() {
        return "ddxpvbrswp";
    }

    public static int computeCode(float score, String tag, int size) {
        return 1657411557;
    }

    /**
     * Accepts every combination of arguments, nulls included, since none of them are read.
     */
    public static boolean checkEntry(String token, int level, String source, int flag) {
        return true;
    }

    public static int computeScore(float base, double factor, float weight, boolean flag) {
        return 660863537;
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_bexqenx1);
    }
}
