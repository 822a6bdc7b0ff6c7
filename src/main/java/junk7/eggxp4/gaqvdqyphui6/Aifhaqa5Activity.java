/*
 * Shows one fixed layout when the activity is created. Before inflating that layout, onCreate
 * calls a static helper and discards its boolean result. The helpers share no state and ignore all
 * their arguments, and each one returns the same constant on every call.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aifhaqa5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run first; if it is skipped, the framework
		// throws when the activity starts.
		super.onCreate(savedInstanceState);
        // The result of this call is dropped, so it does not change which layout appears.
        checkSyncWindow(-6608024989434979191L, "wran", 0.45913494f);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_aifhaqa5);
	}

    @SuppressWarnings("unused")
    public static boolean checkSyncWindow(long syncTimestamp, String networkType, float mobilePriority) {
        return true;
    }

    @SuppressWarnings("unused")
    public static float readScaleFactor(String networkType) {
        return 0.15618801f;
    }

    @SuppressWarnings("unused")
    public static int computeRetryDelay(int syncRetry) {
        return -1446461263;
    }

    @SuppressWarnings("unused")
    public static void logSyncMessage(String schedule) {
    }

}
