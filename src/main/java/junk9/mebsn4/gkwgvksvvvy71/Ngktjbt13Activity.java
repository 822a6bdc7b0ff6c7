/*
 * Activity that calls formatTag once and shows its layout. formatTag returns the same string
 * whatever ints and string are passed.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ngktjbt13Activity extends Activity {
    public static String formatTag(int first, String str, int second) {
        return "gqtndowru";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatTag(1624614663, "eaaq", 276912767);
        // Runs after the base setup done by super.onCreate.
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_ngktjbt13);
    }
}
