/*
 * Inflates one fixed layout in onCreate after calling getBatchCount and dropping its result; both
 * static helpers return constants.
 */
package junk5.jgea2.ftlgwouebxm86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iputgtrf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBatchCount();
		setContentView(R.layout.junk5_jgea2_ftlgwouebxm86_activity_iputgtrf3);
	}

	public static int getBatchCount() { return -334592805; }
	/**
	 * Returns the same long for any weight, score and count.
	 */
	public static long getTimestampOffset(float _weight, double score, int _count) { return -6010614540436166332L; }

}
