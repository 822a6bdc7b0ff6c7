/*
 * Creates a screen with a fixed layout. After setContentView, onCreate calls isVisible with
 * literal arguments and discards the true it returns.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lpsijcwno0Activity extends Activity {

    /**
     * Returns true whatever flags, threshold, opacity and mode are passed.
     */
    public static boolean isVisible(long flags, long threshold, double opacity, boolean modeFlag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_lpsijcwno0);

        isVisible(-5899503418723520882L, -108706782701308255L, 0.1040415084009162d, false);
    }

}
