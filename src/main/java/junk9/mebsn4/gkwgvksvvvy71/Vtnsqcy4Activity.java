/*
 * Activity that calls scoreWith and then shows its layout. readStamp and scoreWith each return a
 * constant without reading any clock or state.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vtnsqcy4Activity extends Activity {
    public static long readStamp() {
        return -8596114234769104471L;
    }

    public static float scoreWith(int count, long value) {
        return 0.7360981f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Negative arguments are accepted, since scoreWith ignores them.
        scoreWith(-1245308085, -4158392385633370688L);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_vtnsqcy4);
    }
}
