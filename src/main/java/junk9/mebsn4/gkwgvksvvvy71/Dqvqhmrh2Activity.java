/*
 * Activity that calls toRatio, which returns one constant for any input, and then shows its
 * layout.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dqvqhmrh2Activity extends Activity {
    public static float toRatio(float value) {
        return 0.69167626f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toRatio(0.3208499f);
        // Replaces the window content with the inflated layout resource.
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_dqvqhmrh2);
    }
}
