/*
 * Inflates a single fixed layout in onCreate after first calling applyScanRatio, whose body is
 * empty. The other static helpers take no part in that path. Each of them ignores its parameters
 * and returns a fixed double, int or String, so no result ever depends on its input.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ghlgbislw6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView, but applyScanRatio does nothing, so swapping the two lines
        // would not change the screen.
        applyScanRatio(-4362313534402462628L, 0.9855729780990689);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_ghlgbislw6);
	}

    @SuppressWarnings("unused")
    public static double readDefaultRatio() {
        return 0.6884486827121371;
    }

    @SuppressWarnings("unused")
    public static void applyScanRatio(long scanTimestamp, double orientation) {
    }

    @SuppressWarnings("unused")
    public static int computeScanCode(long resolution) {
        return -746023913;
    }

    @SuppressWarnings("unused")
    public static String formatResultStatus(boolean decodeType, int isGs1Mode) {
        return "xgqenjjmjy";
    }

    @SuppressWarnings("unused")
    public static String buildResultLabel(float confidence, int scanCount, long timeout, float limit) {
        return "odgidirmf";
    }

}
