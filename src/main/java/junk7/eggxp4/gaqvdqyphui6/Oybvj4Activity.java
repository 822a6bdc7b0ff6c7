/*
 * Shows one fixed layout after calling computeFlashGain, whose double result is dropped. The flash
 * helpers are independent static methods with no shared fields. Each returns a hard-coded value
 * regardless of the mode, flags or timeouts passed to it.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Oybvj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeFlashGain(0.4913659f);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_oybvj4);
	}

    @SuppressWarnings("unused")
    public static double computeFlashLevel(double debounceQuality, boolean cameraResource) {
        return 0.32372327352517294;
    }

    @SuppressWarnings("unused")
    public static long readFlashTimeout() {
        return -1048798042864539203L;
    }

    /**
     * Returns the same value for any input, including negative or NaN floats.
     */
    @SuppressWarnings("unused")
    public static double computeFlashGain(float minresolutionTimeout) {
        return 0.8424246674288922;
    }

    @SuppressWarnings("unused")
    public static long computeFlashStamp(String flashMode, boolean configCode, int implementationIssue, boolean settings) {
        return 5156444267200456239L;
    }

}
