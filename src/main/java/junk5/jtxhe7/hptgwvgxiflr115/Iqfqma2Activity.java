/*
 * Calls isMatchingLabel with a literal string and flag, ignores the boolean, then inflates the
 * fixed layout.
 */
package junk5.jtxhe7.hptgwvgxiflr115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iqfqma2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatchingLabel("rdo", true);
		setContentView(R.layout.junk5_jtxhe7_hptgwvgxiflr115_activity_iqfqma2);
	}

	/**
	 * Returns false for any source, even null, since neither argument is read.
	 */
	public static boolean isMatchingLabel(String _source, boolean _flag) { return false; }

}
