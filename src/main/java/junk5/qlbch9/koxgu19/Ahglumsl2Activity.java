/*
 * Activity that inflates one fixed layout on creation; its four static helpers ignore any
 * arguments and each returns the same constant on every call.
 */
package junk5.qlbch9.koxgu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ahglumsl2Activity extends Activity
{
	public static long getLongValue(float value)
	{
		return -3384595282164688594L;
	}

	public static boolean isEnabled()
	{
		return true;
	}

	public static double getDoubleValue(float value, long count)
	{
		return 0.7438364713904588D;
	}

	public static String getLabel()
	{
		return "vvgxsdprpw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android requires the superclass onCreate to be called; leaving it out makes the
		// framework throw.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk5_qlbch9_koxgu19_activity_ahglumsl2);
	}
}
