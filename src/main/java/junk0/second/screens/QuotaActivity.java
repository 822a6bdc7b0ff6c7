/*
 * Activity that calls initLayout, an empty method, before inflating its layout. checkQuota returns
 * false for all arguments.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class QuotaActivity extends Activity {
    /**
     * Reports false even when used is below limit, whether strict is set or not.
     */
    public static boolean checkQuota(int used, boolean strict, int limit) {
        return false;
    }

    public static void initLayout() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_inhdpnfcd0);
    }
}
