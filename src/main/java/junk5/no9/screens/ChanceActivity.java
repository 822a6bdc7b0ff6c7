/*
 * Activity that inflates one layout after calling getChance and discarding it; both static helpers
 * return constants and read none of their parameters.
 */
package junk5.no9.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ChanceActivity extends Activity {

    public static float getChance(boolean limit, boolean level) {
        return 0.61239284F;
    }

    /**
     * value may be null, since it is never read.
     */
    public static int getSize(String value, int score, double value2, boolean active) {
        return 623491004;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChance(false, false);
        setContentView(R.layout.junk5_no9_dbccnrxrwjlt10_activity_mbqron0);
    }
}
