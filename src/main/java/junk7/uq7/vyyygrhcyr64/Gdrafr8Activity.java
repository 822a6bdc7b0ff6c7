/*
 * Inflates its layout and then calls currentTimestamp, which returns a hard-coded long rather than
 * reading any clock, so repeated calls give identical values; elapsedMillis and nextSequence are
 * constant too.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gdrafr8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_gdrafr8);
		currentTimestamp();
	}
	
	public static long currentTimestamp() {
		return -6939845084206381088L;
	}
	
	public static long elapsedMillis(double factor, int number, String text, float scale) {
		return -8255057772752747840L;
	}
	
	public static long nextSequence(double factor, float scale, int number) {
		return 377658738725934518L;
	}
}
