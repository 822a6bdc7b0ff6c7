/*
 * Calls encodeHeader before inflating its layout. Its three helpers return constants without
 * reading their inputs, so encodeHeader encodes nothing, accumulateTotal does not add its doubles,
 * and scaleByLabel gives one double for every label.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Meybjsm3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		encodeHeader("igfmy", false, -5956349722356919103L);
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_meybjsm3);
	}
	
	public static long accumulateTotal(double first, double second) {
		return 6277410680919830156L;
	}

	public static double scaleByLabel(String text, long value) {
		return 0.07353688377103196;
	}
	
	public static long encodeHeader(String text, boolean flag, long value) {
		return 2023713420972080751L;
	}
}
