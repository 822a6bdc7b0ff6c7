/*
 * Displays one layout as an Android activity; its two static predicates return fixed answers,
 * false and true, without reading arguments, and onCreate calls neither.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pxqmdov0Activity extends Activity {

    public static boolean isDirty() { return false; }

    public static boolean isMatch(int value, long start, long c) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_pxqmdov0);
    }

}
