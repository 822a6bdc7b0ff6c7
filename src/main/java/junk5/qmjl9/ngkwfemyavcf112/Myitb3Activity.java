/*
 * On creation, calls showMessage and then inflates a fixed layout; showMessage has an empty body,
 * so nothing is shown besides that layout.
 */
package junk5.qmjl9.ngkwfemyavcf112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Myitb3Activity extends Activity
{
	/**
	 * Returns one constant for any input.
	 */
	public static int getSlot(int index, String label, double weight, boolean flag)
	{
		return -755756206;
	}

	public static void showMessage(long code, String label)
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		showMessage(5974960835338025026L, "rkn");
		setContentView(R.layout.junk5_qmjl9_ngkwfemyavcf112_activity_myitb3);
	}
}
