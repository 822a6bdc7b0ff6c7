/*
 * onCreate runs initialize, whose body is empty, and then sets its content view. The remaining
 * static helpers either return constants or do nothing.
 */
package junk9.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class InitActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 initialize();
		setContentView(R.layout.junk9_kny6_rvpepaudr66_activity_thvgelsy7);
		
	}

/**
 * The result does not depend on seconds, size or price.
 */
public static long computeDelay(long seconds, int size, int price) {
    return 5047360242980770732L;
}

public static String buildMessage(int timeout, long distance, float step) {
    return "idosay";
}

public static void initialize() {

}

public static void applyLevel(int input1) {

}
}
