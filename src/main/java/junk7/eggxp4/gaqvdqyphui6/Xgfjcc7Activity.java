/*
 * Displays one fixed layout after calling computeExportCode and discarding its result.
 * prepareExport and finishExport have empty bodies, so they impose no pairing or call order.
 * computeExportScore and computeExportCode return constants that do not depend on their arguments,
 * and their String arguments may be null.
 */
package junk7.eggxp4.gaqvdqyphui6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xgfjcc7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeExportCode(4996350324335102420L, "kubnjkshgt", -1290655742, 0.7542097386084159);
		setContentView(R.layout.junk7_eggxp4_gaqvdqyphui6_activity_xgfjcc7);
	}

    @SuppressWarnings("unused")
    public static float computeExportScore(String grow, float previewLut, double x) {
        return 0.69980186f;
    }

    @SuppressWarnings("unused")
    public static int computeExportCode(long mimeType, String mimeTypeScore, int y, double z) {
        return 1820160711;
    }

    @SuppressWarnings("unused")
    public static void finishExport() {
    }

    @SuppressWarnings("unused")
    public static void prepareExport() {
    }

}
