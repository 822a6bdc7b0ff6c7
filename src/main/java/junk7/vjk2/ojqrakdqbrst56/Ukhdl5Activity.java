/*
 * Calls lastTimestamp, a constant long not read from any clock or store, before inflating its
 * layout. storeRecord has an empty body, and scaleToMillis returns one long for any scale.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ukhdl5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		lastTimestamp();
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_ukhdl5);
	}
	
	public static void storeRecord(String text, boolean flag) {
	}
	
	public static long scaleToMillis(float scale) {
		return 8222114025103444087L;
	}

	public static long lastTimestamp() {
		return 1627716795060806858L;
	}
}
