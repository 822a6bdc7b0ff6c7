/*
 * Android screen: onCreate sets the layout, then calls formatReport, which returns a constant
 * string that is not kept.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ReportActivity extends Activity {

	public static String formatReport(double d, String s, String s1, long l) {
		return "afpntrufb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_if2_lgkalwv14_activity_vppwclx4);

		// The arguments do not affect the result.
		formatReport(0.9527786589965778, "lpouy", "nsqhv", 3166526825332435747L);
	}

}
