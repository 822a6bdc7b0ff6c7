/*
 * Activity whose onCreate calls buildLabel, drops the returned string, then inflates its layout.
 * Each static method ignores its arguments and returns one fixed value, and no fields are shared.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Blplswruf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is discarded, so this call leaves no trace on the displayed view.
        buildLabel(0.7561453F);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_blplswruf6);
    }




    public static double calculateRate(double param1, long param2, boolean param3, float param4) {
        return 0.02719160388351982;
    }

    public static int computeCode(int param1, float param2, int param3, double param4) {
        // Returns the same int for any input, including zero or negative arguments.
        return 35865415;
    }

    public static String buildLabel(float param) {
        return "xivcf";
    }

}
