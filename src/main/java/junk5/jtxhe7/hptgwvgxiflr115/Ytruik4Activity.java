/*
 * Calls getTimeoutSeconds with literal arguments and discards its int before inflating the fixed
 * layout; of the five static helpers, four return constants and triggerRefresh has an empty body.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ytruik4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeoutSeconds(2878601241380406599L, 0.4328326F, 0.8117542F, 268356357);
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_ytruik4);
	}

	public static int getSelectionIndex(long brightness, long index, float limit, String _label) { return -372575864; }
	public static String getPrefixText(float level, float offset) { return "kcbvapx"; }
	/**
	 * The limit flag and threshold do not change the result.
	 */
	public static int getRetryLimit(int _threshold, boolean limit) { return 1056466157; }
	public static int getTimeoutSeconds(long _score, float gain, float alpha, int retry) { return -1633104073; }
	/**
	 * Does nothing for any combination of arguments.
	 */
	public static void triggerRefresh(float threshold, long flag, boolean _source, boolean status) {
	}

}
