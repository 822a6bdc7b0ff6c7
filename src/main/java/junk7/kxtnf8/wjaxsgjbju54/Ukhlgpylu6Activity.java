/*
 * Shows one fixed layout after calling readCrashTag. That method always returns the same String
 * and its result is discarded, so the call does not affect the screen.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ukhlgpylu6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readCrashTag();
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_ukhlgpylu6);
	}

    @SuppressWarnings("unused")
    public static String readCrashTag() {
        return "rgmhpt";
    }

}
