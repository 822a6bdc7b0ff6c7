/*
 * Inflates a fixed layout after calling readOnboardingTimeout, whose long result is dropped. The
 * onboarding helpers are independent static methods with no fields to share. The read and compute
 * methods return fixed numbers whatever page, step or flag values they get. showOnboardingTip has
 * an empty body, so it displays nothing and needs no particular call order.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qenfghcko8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readOnboardingTimeout();
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_qenfghcko8);
	}

    @SuppressWarnings("unused")
    public static float readOnboardingScale(long mimetypePerformance) {
        return 0.7146863f;
    }

    @SuppressWarnings("unused")
    public static void showOnboardingTip(float usbMode, boolean countVibrate, float currentPage) {
    }

    @SuppressWarnings("unused")
    public static long computeOnboardingStamp(long dialogClickDuration, boolean textMode, String authStamp, boolean settingActive) {
        return -9222455301336945497L;
    }

    @SuppressWarnings("unused")
    public static int computeOnboardingStep(float printerState2, float historyTimeout) {
        return -531873787;
    }

    @SuppressWarnings("unused")
    public static long readOnboardingTimeout() {
        return -5558284313053775035L;
    }

}
