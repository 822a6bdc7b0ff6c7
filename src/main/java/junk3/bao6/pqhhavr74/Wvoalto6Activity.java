/*
 * Activity that inflates one layout in onCreate after calling isAllowed; its four static helpers
 * read no arguments, with isAllowed and isOpen always true, isLocked always false and getAlpha a
 * fixed float.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wvoalto6Activity extends Activity {
    public static float getAlpha(long timestamp, String input) {
        return 0.80951047f;
    }

    public static boolean isAllowed(int index, int code) {
        return true;
    }

    public static boolean isOpen(int total, long duration) {
        return true;
    }

    public static boolean isLocked(boolean isLoggedIn, boolean isActive, float minValue, float maxValue) {
        return false;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns true even for these negative index and code values; the result is dropped.
        isAllowed(-1128283286, -1893726284);
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_wvoalto6);
    }

}
