/*
 * Calls mixSeed before inflating its layout; mixSeed returns a fixed long that involves neither
 * defaultSeed nor its own arguments, so the seed is the same on every call.
 */
package junk7.vjk2.ojqrakdqbrst56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qkqugixcj11Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mixSeed(0.239107838833707, true, true);
		setContentView(R.layout.junk7_vjk2_ojqrakdqbrst56_activity_qkqugixcj11);
	}
	
	public static long defaultSeed() {
		return -5309948639947037721L;
	}
	
	public static long mixSeed(double factor, boolean flag, boolean otherFlag) {
		return -2946537592994323412L;
	}
}
