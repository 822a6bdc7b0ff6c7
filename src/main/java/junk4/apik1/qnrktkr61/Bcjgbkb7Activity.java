/*
 * Shows a fixed layout when the activity is created, after calling a static helper that returns a
 * constant string and keeps nothing.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bcjgbkb7Activity extends Activity {

    /**
     * Returns the same literal on every call, and onCreate discards it.
     */
    public static String buildTitle(){
        return "vepgwtvlnf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_bcjgbkb7);
    }
}
