/*
 * Displays one layout as an Android activity, with static helpers that ignore every argument and
 * return constants.
 */
package junk1.ky5.tljlfdhoqigcb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dgbnxr6Activity extends Activity {

    public static float getWeight(long count, long timestamp) { return 0.3257208f; }

    public static int computeCode(boolean first, long mod, boolean point, boolean label) { return -1125110174; }

    public static String buildLabel(float factor, long total, boolean value, String label) { return "fwdmyg"; }

    public static int computeOffset(int flag, boolean key, boolean factor) { return 1096534101; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same six-letter string whatever is passed, and the returned value
        // is not kept, so the layout set next is unaffected.
        buildLabel(0.49398708f, 2702432906872167064L, false, "unb");
        setContentView(R.layout.junk1_ky5_tljlfdhoqigcb27_activity_dgbnxr6);
    }

}
