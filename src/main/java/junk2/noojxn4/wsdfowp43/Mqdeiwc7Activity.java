/*
 * Shows one layout after a call to saveState, whose body is empty; isEnabled, getWeight and
 * isDirty return fixed values and read none of their parameters.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mqdeiwc7Activity extends Activity {

    public static boolean isEnabled(boolean score, boolean scale, int count) {
        return true;
    }

    public static double getWeight(boolean count, double buildCount, float swipeCount, long archiveCount) {
        return 0.8943498483116827;
    }

    public static boolean isDirty() {
        return false;
    }

    public static void saveState(long viewCount, boolean toggled, long build, boolean selected) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is persisted here because saveState has no body; the call runs before
        // setContentView but leaves no state behind.
        saveState(1733879618637793198L, true, 5132918511551960965L, true);
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_mqdeiwc7);
    }
}
