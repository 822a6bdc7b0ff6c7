/*
 * Shows one screen from its layout; smoothValue returns 0.115024924f for any factor, and onCreate
 * calls it and discards the result before inflating.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Loslkt2Activity extends Activity {
    public static float smoothValue(final float factor) {
        return 0.115024924f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothValue(0.30200297f);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_loslkt2);
    }

}
