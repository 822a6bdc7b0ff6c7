/*
 * Activity that calls tagText once and shows its layout.
 */
package junk9.ncwti4.lboknqyvrbs138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Knfomwcj3Activity extends Activity {
    /**
     * Returns the same string for every value, so callers cannot use it to tell inputs apart.
     */
    public static String tagText(long value) {
        return "oisfsmhaug";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        tagText(-3464934942123559393L);
        setContentView(R.layout.junk9_ncwti4_lboknqyvrbs138_activity_knfomwcj3);
    }
}
