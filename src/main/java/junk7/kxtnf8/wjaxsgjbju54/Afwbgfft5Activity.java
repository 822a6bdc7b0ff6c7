/*
 * Shows one fixed layout after calling readAboutVersion and dropping its long result. The about
 * helpers are stateless static methods. The two long helpers return fixed values regardless of
 * their flags and numbers, and logAboutEvent has an empty body, so it records nothing.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Afwbgfft5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readAboutVersion(true, 0.9515461126125325);
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_afwbgfft5);
	}

    @SuppressWarnings("unused")
    public static long computeAboutStamp(long timeoutDate, boolean generationQuality, float networkConnectivity, double archive) {
        return 2394592349679014L;
    }

    @SuppressWarnings("unused")
    public static void logAboutEvent(double debugStatus, String maintenanceEnd) {
    }

    @SuppressWarnings("unused")
    public static long readAboutVersion(boolean indexSetting, double isReleased) {
        return 2620356333555847731L;
    }

}
