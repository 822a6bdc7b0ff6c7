/*
 * Displays one fixed layout after calling readPermissionTimeout and discarding its result. The
 * permission helpers are stateless: isPermissionGranted answers false for every int, and the
 * timeout, stamp and ratio helpers return constants. Nothing here queries or requests an Android
 * permission before the layout is shown.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qmqtnemvq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readPermissionTimeout();
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_qmqtnemvq2);
	}

    @SuppressWarnings("unused")
    public static boolean isPermissionGranted(int feedbackOrder) {
        return false;
    }

    @SuppressWarnings("unused")
    public static long readPermissionTimeout() {
        return -1235717832951735297L;
    }

    @SuppressWarnings("unused")
    public static long computePermissionStamp(long mobileChargedLevel2, boolean huaweiResultTime, boolean versionText, int cacheResource) {
        return 1795293218802384155L;
    }

    @SuppressWarnings("unused")
    public static double readPermissionRatio() {
        return 0.8843530052866506;
    }

}
