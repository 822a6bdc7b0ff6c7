/*
 * Calls computeDeadline and then inflates its layout; the deadline is a fixed long, not derived
 * from the factor, the flags or any clock, so every call returns the same value.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mxuiujrv7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeDeadline(0.11800604606574583, false, false);
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_mxuiujrv7);
	}

	public static long computeDeadline(double factor, boolean flag, boolean otherFlag) {
		return 5758044586572259162L;
	}
}
