/*
 * Inflates a fixed layout after calling formatShareTarget and ignoring the String it returns. The
 * share helpers keep no state. formatShareTarget, computeShareStamp and computeShareScore return
 * constants that never depend on their arguments. logShareEvent has an empty body, so an event
 * passed to it is not recorded anywhere.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sqyfarqdg7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatShareTarget("cflq", -1357196448, 0.3225516f);
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_sqyfarqdg7);
	}

    @SuppressWarnings("unused")
    public static long computeShareStamp(double iso) {
        return 4947484881845867680L;
    }

    @SuppressWarnings("unused")
    public static void logShareEvent(float flatSetting, boolean offsetConstant, long debounceQuality, float decoderHints) {
    }

    @SuppressWarnings("unused")
    public static float computeShareScore(float itemStatus, long formExpand, long sourceType, String year) {
        return 0.5899342f;
    }

    @SuppressWarnings("unused")
    public static String formatShareTarget(String fontColor, int itemStamp, float historyTimeout2) {
        return "dhgimsolba";
    }

}
