/*
 * Shows a single layout. Before inflating it, onCreate calls the static checkEnabled helper, which
 * ignores its arguments and returns false.
 */
package junk0.jgep2.aiewwebquqwpto16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hdyqtany6Activity extends Activity {
    /**
     * Returns false for every argument combination.
     */
    public static boolean checkEnabled(String arg0, boolean arg1, int arg2, boolean arg3) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

checkEnabled("volvp", false, 568887017, true);

        setContentView(R.layout.junk0_jgep2_aiewwebquqwpto16_activity_hdyqtany6);
    }
}
