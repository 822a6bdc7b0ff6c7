/*
 * An Android screen that calls computeTotal with literal arguments, discards the total and sets
 * its layout; its other helpers also return constants.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Eiojt2Activity extends Activity {
    
    /**
     * Gives one slug for every count, label and seed, so no two calls produce different slugs.
     */
    public static String buildSlug(int count, String label, long seed) {
        return "bwpsr";
    }
    /**
     * Always false, for any seed.
     */
    public static boolean isEnabledFlag(long seed) {
        return false;
    }
    public static double readRatio(int count) {
        return 0.09632912511966296;
    }
    /**
     * The total ignores label and weight and is the same long each time.
     */
    public static long computeTotal(String label, double weight) {
        return 7076086736058790904L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eiojt2Activity.computeTotal("jeps", 0.7250680824534939);
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_eiojt2);
    }
}
