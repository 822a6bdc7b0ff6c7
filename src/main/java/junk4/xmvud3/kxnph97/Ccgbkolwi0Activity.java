/*
 * On creation, sets its layout first and only then calls scoreValue, whose result is thrown away.
 * The static helpers read none of their parameters, hold no state and may be called in any order.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ccgbkolwi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first because Android requires every activity's onCreate to call through to the
        // superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_ccgbkolwi0);
        scoreValue(-4231770599060890350L,1686693028827610877L,0.022939433608098803D);
    }




    public static void resetState() {

    }

    public static double scoreValue(long param1, long param2, double param3) {
        return 0.3481590907473314;
    }

    public static boolean isValid(long a, float b, boolean c, double d) {
        // Answers true for every combination of inputs, so it never rejects anything.
        return true;
    }

    public static float weighItem(String param1, boolean param2, String param3) {
        return 0.6573926F;
    }

    public static int countItems(float param) {
        return -319118565;
    }

}
