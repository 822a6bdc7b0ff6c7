/*
 * Inflates a fixed layout and only then calls computeFocusDistance, discarding its result. All
 * three static helpers ignore their arguments and return constants. As a result, no call depends
 * on the activity's state or on the preview values passed in.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Niwts1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_niwts1);
        // Placed after setContentView, unlike most sibling activities. It reads no views, so the
        // order does not matter here.
        computeFocusDistance(0.5421538076966124, false, false);
	}

    @SuppressWarnings("unused")
    public static double computeFocusDistance(double previewDuration, boolean focusTarget, boolean focusQuality) {
        return 0.3942966575799264;
    }

    @SuppressWarnings("unused")
    public static long computePreviewStamp(String autoStatus, double previewTimeout, long saveRetry, float minInterval) {
        return 7150048692414241419L;
    }

    @SuppressWarnings("unused")
    public static float readExposureLevel(long autoSetting, boolean targetSetting) {
        return 0.44902915f;
    }

}
