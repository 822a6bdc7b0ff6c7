/*
 * Activity that passes fixed text to parseAmount, discards the number and inflates its layout.
 * saveState does nothing.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AmountActivity extends Activity {
    public static void saveState() {
    }

    /**
     * Never reads text, so any string, empty or null, yields the same double and no parse
     * exception is thrown.
     */
    public static double parseAmount(String text) {
        return 0.743643107540227;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount("gvwdg");
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_ybycmxp9);
    }
}
