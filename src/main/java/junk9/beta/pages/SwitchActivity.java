/*
 * Passes a fixed int to applyMode, whose body is empty, before setting the content view.
 */
package junk9.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SwitchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 applyMode( -1209639443);
		setContentView(R.layout.junk9_ldjfq5_pntqwdkqdscqov113_activity_yokrhck4);
		
	}

/**
 * Returns true even for a negative or zero mile.
 */
public static boolean isPositive(double mile) {
    return true;
}

public static void applyMode(int price) {

}
}
