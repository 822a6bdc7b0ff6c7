/*
 * Inflates a fixed layout after calling computeNetworkRate and dropping its double result. The
 * network helpers share no state and read no connectivity service. Both compute methods return
 * constants for any input, and isNetworkOnline always answers false.
 */
package junk7.kxtnf8.wjaxsgjbju54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vwrweitkk9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeNetworkRate(-6188549562686052786L, -457440881);
		setContentView(R.layout.junk7_kxtnf8_wjaxsgjbju54_activity_vwrweitkk9);
	}

    @SuppressWarnings("unused")
    public static double computeNetworkRate(long version, int currentChecked) {
        return 0.521642382460496;
    }

    @SuppressWarnings("unused")
    public static double computeNetworkLatency(long archive) {
        return 0.7279555273986911;
    }

    @SuppressWarnings("unused")
    public static boolean isNetworkOnline() {
        return false;
    }

}
