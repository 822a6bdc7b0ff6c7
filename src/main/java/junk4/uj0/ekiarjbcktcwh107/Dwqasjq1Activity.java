/*
 * An Activity that displays a single layout. onCreate calls pickTitle once with fixed numbers
 * before inflating the layout, and each static helper returns a literal that does not depend on
 * its inputs.
 */
package junk4.uj0.ekiarjbcktcwh107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dwqasjq1Activity extends Activity {
	public static int computeLimit(boolean enabled, int count, double factor) {
		return 1847600116;
	}

	public static String formatLabel(String text) {
		return "wpreqtyms";
	}

	public static String pickTitle(float start, int index, float end) {
		return "pmipl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickTitle(0.392255F, -1189495898, 0.34910834F);
		setContentView(R.layout.junk4_uj0_ekiarjbcktcwh107_activity_dwqasjq1);
	}
}
