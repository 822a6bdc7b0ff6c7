/*
 * Calls evaluateRule before inflating its layout. The rule's result is a fixed double for any
 * flags, text or number, and defaultThreshold likewise returns a single constant float.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jfkaxqm1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		evaluateRule(true, false, "hqdonou", -1241294332);
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_jfkaxqm1);
	}
	
	public static double evaluateRule(boolean flag, boolean otherFlag, String text, int number) {
		return 0.8011920902014784;
	}
	
	public static float defaultThreshold() {
		return 0.71156317F;
	}
}
