/*
 * Inflates its fixed layout first, then calls getThresholdRatio with literal arguments and
 * discards the float it returns.
 */
package junk5.jgea2.ftlgwouebxm86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xticfh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jgea2_ftlgwouebxm86_activity_xticfh4);
		getThresholdRatio(8822713845996841893L, 0.2557115F, 0.5556759692096482);
	}

	/**
	 * Returns one constant float whatever index, factor or weight is passed.
	 */
	public static float getThresholdRatio(long _index, float _factor, double weight) { return 0.41605258F; }

}
