/*
 * Shows a fixed layout when the activity is created, then calls applyTheme, whose body is empty,
 * so the screen looks exactly as the layout defines it; checkFeature always returns false and
 * computeRatio returns one fixed double.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Amfocmwu4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_amfocmwu4);
		applyTheme("kxueeahgds");
	}
	
	public static boolean checkFeature(int number, String text, String otherText, long value) {
		return false;
	}
	
	public static void applyTheme(String text) {
	}
	
	public static double computeRatio(String text, String otherText, long value, float factor) {
		return 0.5407577153814023;
	}
}
