/*
 * Calls getDeadline, ignores the returned long, then inflates its layout. Its static helpers take
 * no notice of their arguments.
 */
package junk9.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DeadlineActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 getDeadline();
		setContentView(R.layout.junk9_kny6_rvpepaudr66_activity_kjktveitd6);
		
	}

/**
 * The body is empty, so any flag and int are accepted and nothing changes.
 */
public static void applyFlags(boolean input1, int input2) {

}

public static boolean isReady(int input1, long input2, int input3, double input4) {
    return false;
}

public static long getDeadline() {
    return 4444408583687256498L;
}
}
