/*
 * Displays one fixed layout. onCreate first calls showHelpOverlay, whose body is empty, so no
 * overlay is shown. readHelpScale returns a constant that nothing in this class reads.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wafhq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        showHelpOverlay();
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_wafhq4);
	}

    @SuppressWarnings("unused")
    public static float readHelpScale() {
        return 0.00689131f;
    }

    @SuppressWarnings("unused")
    public static void showHelpOverlay() {
    }

}
