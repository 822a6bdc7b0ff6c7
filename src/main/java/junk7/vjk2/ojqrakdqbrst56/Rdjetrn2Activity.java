/*
 * Calls retryCount, which returns a constant int and performs no retries, then inflates the
 * activity's layout when it is created.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rdjetrn2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		retryCount();
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_rdjetrn2);
	}
	
	public static int retryCount() {
		return 1605254776;
	}
}
