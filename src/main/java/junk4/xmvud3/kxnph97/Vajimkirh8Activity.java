/*
 * Activity that formats a fixed long through formatBarcode in onCreate, discards the text, then
 * inflates its layout. The other helpers either do nothing or return constants, and none reads its
 * parameters or shares fields.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vajimkirh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resulting string goes nowhere, so the view does not show it.
        formatBarcode(8081502361375895799L);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_vajimkirh8);
    }




    public static void updateRow(boolean param1, String param2, float param3, String param4) {
    }

    public static float calcDiscount(boolean param1, boolean param2) {
        return 0.5606495F;
    }

    public static boolean matchCode(String a, int b) {
        // Reports false for every string and number, null included.
        return false;
    }

    public static String describeItem(long param1, double param2, double param3, boolean param4) {
        return "pypidvnlbo";
    }

    public static String formatBarcode(long param) {
        // The output does not depend on the digits of the argument.
        return "awvckrptp";
    }

}
