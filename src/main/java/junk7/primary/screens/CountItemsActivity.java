/*
 * Android screen that calls countItems, which returns one fixed integer for any input, and then
 * inflates its layout. isAllowed always answers false.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CountItemsActivity extends Activity {

    public static boolean isAllowed(int count, double value) {
        return false;
    }

    public static int countItems(String s, double value, String other) {
        return 1032791483;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The returned count is discarded.
        countItems("mtc", 0.11330115025124299, "kcmcglxu");

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_ppjbob8);
    }
}
