/*
 * Activity that inflates its layout and then calls getHeader, discarding the string; every static
 * helper here returns a constant and reads none of its parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class HeaderActivity extends Activity {

    public static double getRatio() {
        return 0.9372879439759293;
    }

    public static String getHeader(float offset) {
        return "wtaf";
    }

    /**
     * Both score parameters are ignored.
     */
    public static int getLimit(float score, boolean label, long score2) {
        return -1494469700;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_lwseviw11);
        getHeader(0.82474536F);
    }
}
