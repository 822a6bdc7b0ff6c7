/*
 * Inflates its layout, then calls hashLabel, which returns a constant int for any text and factor,
 * so two different labels, or a null one, give the same value.
 */
package junk7.uq7.vyyygrhcyr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pbunogpt9Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_uq7_vyyygrhcyr64_activity_pbunogpt9);
		hashLabel("dpbudr", 0.6526128543524065);
	}
	
	public static int hashLabel(String text, double factor) {
		return 1061393951;
	}
}
