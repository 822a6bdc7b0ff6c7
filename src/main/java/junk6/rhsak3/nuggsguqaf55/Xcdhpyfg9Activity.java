/*
 * Creates an activity that calls getRatio with two local longs before setting its layout. Its five
 * static helpers read none of their arguments and share no state.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xcdhpyfg9Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        long entropy = 6676389316010212042L;
        long energy = -8300548650491430502L;
        Xcdhpyfg9Activity.getRatio(entropy, energy);
        
        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_xcdhpyfg9);
    }

    public static boolean checkPair(int p1, String p2, String p3, String p4) {
        return false;
    }

    public static String getLabel() {
        return "jjmppi";
    }

    public static double getRate(double seed, String s1, int s2) {
        return 0.014003330574218542;
    }

    /**
     * Returns one fixed float regardless of e and s, so the large inputs cannot cause an overflow.
     */
    public static float getRatio(long e, long s) {
        return 0.22099447f;
    }

    /**
     * Its body is empty, so no cap is enforced on value.
     */
    public static void adjust(float value, float cap) {
    }
}
