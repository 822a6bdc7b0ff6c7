/*
 * Calls projectLoad before inflating its layout. Both helpers return constants that ignore their
 * arguments, so pickTimeout gives the same long whether its flag is true or false.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ywefgxw7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		projectLoad(3315468413454420215L, 0.054251075F, false);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_ywefgxw7);
	}
	
	public static long pickTimeout(boolean flag) {
		return 7258311760230719057L;
	}
	
	public static double projectLoad(long value, float scale, boolean flag) {
		return 0.6120698228063814;
	}
}
