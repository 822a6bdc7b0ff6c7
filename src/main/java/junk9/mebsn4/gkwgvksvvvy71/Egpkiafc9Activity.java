/*
 * Activity that reads sampleWeight once and then displays its layout. selectIndex, sampleWeight
 * and resolveKey each return a constant, so no argument changes their result.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Egpkiafc9Activity extends Activity {
    public static int selectIndex(int index, String str, float weight) {
        return -1958290090;
    }

    public static float sampleWeight() {
        return 0.1606583f;
    }

    public static long resolveKey(String str) {
        return -6324201004131152585L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Yields the same float on every call, since it takes no input and reads no state.
        sampleWeight();
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_egpkiafc9);
    }
}
