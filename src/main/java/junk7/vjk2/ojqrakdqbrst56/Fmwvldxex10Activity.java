/*
 * Passes a double and two longs to recordSample, which stores nothing because its body is empty,
 * then inflates its layout; normalizeRate returns one constant double for any factor or flag.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fmwvldxex10Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		recordSample(0.02592844135369199, -1850331070274262036L, -3535941357373836922L);
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_fmwvldxex10);
	}
	
	public static void recordSample(double factor, long first, long second) {
	}
	
	public static double normalizeRate(double factor, boolean flag) {
		return 0.09474145193987993;
	}
}
