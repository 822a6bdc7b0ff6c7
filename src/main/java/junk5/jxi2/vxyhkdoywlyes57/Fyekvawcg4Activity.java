/*
 * In onCreate, calls getPriorityLevel and ignores its result before inflating the fixed layout;
 * all three static helpers return constants without reading input.
 */
package junk5.jxi2.vxyhkdoywlyes57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fyekvawcg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriorityLevel();
		setContentView(R.layout.junk5_jxi2_vxyhkdoywlyes57_activity_fyekvawcg4);
	}

	public static String getSuffixText(float alpha) { return "vemsa"; }
	public static int getPriorityLevel() { return -1779667478; }
	/**
	 * Returns the same negative long for any threshold and count.
	 */
	public static long getElapsedMillis(float threshold, int count) { return -7072023363253132504L; }

}
