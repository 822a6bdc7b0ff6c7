/*
 * Calls deriveScore and then inflates its layout. deriveScore returns a constant double, and
 * countItems likewise returns a fixed negative int whatever its four arguments are.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ekkwaew5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		deriveScore(1847984944849118756L);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_ekkwaew5);
	}
	
	public static int countItems(int number, double factor, long value, boolean flag) {
		return -1888700809;
	}
	
	public static double deriveScore(long value) {
		return 0.6864532781400314;
	}
}
