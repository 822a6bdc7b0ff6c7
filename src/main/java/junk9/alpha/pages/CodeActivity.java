/*
 * Shows one layout screen. Before inflating it, onCreate calls computeCode and drops its result.
 * The other static helpers return fixed values whatever they are passed.
 */
package junk9.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The returned int is discarded, and computeCode only returns a constant, so this call
		 // does not change the layout set next.
		 computeCode( 0.6722766502250701, -7724179460684424421L);
		setContentView(R.layout.junk9_kny6_rvpepaudr66_activity_mwxlqhuii4);
		
	}

public static double getFactor() {
    return 0.9986624846467186;
}

public static int computeCode(double seconds, long speed) {
    return 1439099297;
}

public static String buildTag(long radius, double percentage, double gain, long size) {
    return "dgan";
}

public static int computeIndex(String angle, double percentage, double factor, long speed) {
    return 1353147102;
}
}
