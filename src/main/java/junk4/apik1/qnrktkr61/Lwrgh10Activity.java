/*
 * Shows a fixed layout on creation after a lookupCode call whose result is discarded; each static
 * helper returns a literal without reading its arguments.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lwrgh10Activity extends Activity {

    public static String formatQuery(double cq, float ctp){
        return "jtloipcewy";
    }

    /**
     * Returns the same negative long for any lat, lng or ctp, so the arguments in onCreate change
     * nothing.
     */
    public static long lookupCode(long lat, int lng, double ctp){
        return -1799730328849980930L;
    }

    /**
     * Reports a match, true, for every item and spread, including a null item.
     */
    public static boolean matchesPattern(String item, float spread){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(-822774674593088836L,-1818681953,0.438349496096914);
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_lwrgh10);
    }
}
