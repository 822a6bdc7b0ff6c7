/*
 * Inflates its layout and then calls defaultOpacity, a method with no inputs that always returns
 * the same float and changes no state.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pqufe1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_pqufe1);
		defaultOpacity();
	}
	
	public static float defaultOpacity() {
		return 0.4229204F;
	}
}
