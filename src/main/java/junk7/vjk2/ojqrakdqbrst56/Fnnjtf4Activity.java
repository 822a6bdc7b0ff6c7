/*
 * Calls pickCode with three flags and an int before inflating its layout; pickCode returns the
 * same long for every flag combination and any number.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fnnjtf4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		pickCode(false, true, -426411897, true);
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_fnnjtf4);
	}


	public static long pickCode(boolean flag, boolean otherFlag, int number, boolean thirdFlag) {
		return -5848737600757978570L;
	}
}
