/*
 * An Activity that calls buildKey once before inflating its layout. buildKey, readTag and
 * readWindow each return a literal, so the seed and flags passed in never affect the result.
 */
package junk4.vnlk6.mjwodvoy46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ryxqiga7Activity extends Activity {
	public static long readWindow(boolean enabled) {
		return -5551822484644478040L;
	}

	public static String readTag() {
		return "gyrlki";
	}

	public static String buildKey(boolean enabled, long seed) {
		return "qjdhak";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(true, -3187653365945974243L);
		setContentView(R.layout.junk4_vnlk6_mjwodvoy46_activity_ryxqiga7);
	}
}
