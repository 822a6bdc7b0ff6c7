/*
 * Activity that builds a title string from a fixed ratio, drops it, and inflates its layout.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vdphri2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The built title is not passed to setTitle or any view, so this call does not change what
        // is shown.
        super.onCreate(savedInstanceState);buildTitle(0.002206087F);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_vdphri2);
    }
    public static int computeRank(boolean cannotForget) { return 1601085132; }
    public static String buildTitle(float ratio) { return "byr"; }
}
