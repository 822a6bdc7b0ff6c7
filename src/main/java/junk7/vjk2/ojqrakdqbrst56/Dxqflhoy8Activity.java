/*
 * Calls notifyUser, whose body is empty so nothing reaches the user, then inflates its layout;
 * scoreText and describeStatus return a fixed float and a fixed string.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dxqflhoy8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		notifyUser("rrja");
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_dxqflhoy8);
	}
	
	public static float scoreText(long value, double factor, String text) {
		return 0.6666138F;
	}
	
	public static void notifyUser(String text) {
	}
	
	public static String describeStatus() {
		return "wbmadjbscn";
	}
}
