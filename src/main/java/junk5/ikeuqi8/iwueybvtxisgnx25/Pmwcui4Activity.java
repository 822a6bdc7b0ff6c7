/*
 * Runs a static check before setting the layout; the check reports true for any flag, token or
 * prefix, and the title helper returns one fixed string.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pmwcui4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(false, 6998087160350252960L, "gmpom");
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_pmwcui4);
    }

    public static String titleFor(int attempt) {
        return "nwybf";
    }

    public static boolean isEnabledFor(boolean flag, long token, String prefix) {
        return true;
    }
}
