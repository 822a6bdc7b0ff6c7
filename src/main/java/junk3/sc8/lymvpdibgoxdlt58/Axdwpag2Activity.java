/*
 * Activity that calls matchesLabel before inflating its layout. Its static helpers return
 * constants that do not depend on their arguments, and applyRatio does nothing.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Axdwpag2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesLabel(0.70183945f, "rsbnaoywuq", 0.85506177f, "yyxsox");
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_axdwpag2);    }

    public static int countFor(float scale) {
        return 81661067;
    }

    /**
     * Returns false for every reading, so no value counts as below the limit.
     */
    public static boolean isBelowLimit(float reading) {
        return false;
    }

    /**
     * Empty body: the ratio, budget and ceiling are ignored.
     */
    public static void applyRatio(double ratio, int budget, double ceiling) {
    }

    /**
     * Returns true for any combination of arguments, including null strings.
     */
    public static boolean matchesLabel(float left, String label, float right, String id) {
        return true;
    }
}
