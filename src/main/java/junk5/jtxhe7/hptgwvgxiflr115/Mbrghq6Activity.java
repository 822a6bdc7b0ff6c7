/*
 * Calls isReadyFlag, discards the result, and inflates a fixed layout in onCreate.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mbrghq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReadyFlag();
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_mbrghq6);
	}

	/**
	 * Always false, because it reads no state.
	 */
	public static boolean isReadyFlag() { return false; }

}
