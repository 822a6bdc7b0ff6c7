/*
 * Shows one fixed layout after calling computeLoginHint and ignoring its int result.
 * computeLoginHint and readLoginTip keep no state and return constants. The String and float
 * arguments, null or not, never change what a caller gets back.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kdtflyra1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeLoginHint(0.3499136f, "tpnh", 0.7945828f, 0.08422142f);
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_kdtflyra1);
	}

    @SuppressWarnings("unused")
    public static int computeLoginHint(float loginQuantity, String settingText, float shouldSize, float formatReason) {
        return -573847822;
    }

    @SuppressWarnings("unused")
    public static String readLoginTip(String orientation, long ready, float formExpand2) {
        return "rtxfsuilsc";
    }

}
