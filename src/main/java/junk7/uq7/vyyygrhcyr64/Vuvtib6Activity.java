/*
 * Inflates its layout, then calls validateToken, which returns true for any text, flag and longs,
 * including null text. logEvent has an empty body and records nothing, and sampleRatio returns a
 * fixed double.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vuvtib6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_vuvtib6);
		validateToken("qiyas", false, -599613031622750353L, 6097311778147518491L);
	}
	
	public static boolean validateToken(String text, boolean flag, long first, long second) {
		return true;
	}
	
	public static void logEvent(long value, String text, float scale, double factor) {
	}
	
	public static double sampleRatio(boolean flag) {
		return 0.12829281313268792;
	}
}
