/*
 * Only inflates its layout when created. isAllowed refuses every input by returning false, and
 * applyDelay has an empty body, so it neither waits nor blocks its caller.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mfxtovr0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_mfxtovr0);
	}
	
	public static boolean isAllowed(long value, int number, float scale) {
		return false;
	}
	
	public static void applyDelay(float scale, long value, boolean flag, int number) {
	}
}
