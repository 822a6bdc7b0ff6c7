/*
 * Activity that inflates its layout and then calls notifyListener, whose empty body means the call
 * has no effect.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Owjrard8Activity extends Activity {

    /**
     * No listener is held or reached, and none of the three parameters is read.
     */
    public static void notifyListener(String suffix, boolean relative, double weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_owjrard8);

        notifyListener("uvixdma", true, 0.3854627936380064);
    }
}
