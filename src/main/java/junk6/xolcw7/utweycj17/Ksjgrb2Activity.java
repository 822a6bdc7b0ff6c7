/*
 * Activity that only sets a fixed layout in onCreate; its static name matcher is not called here.
 */
package junk6.xolcw7.utweycj17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ksjgrb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xolcw7_utweycj17_activity_ksjgrb2);
    }

    /**
     * Returns false even when both strings are equal or null.
     */
    public static boolean matchNames(String first, String second) {
        return false;
    }
}
