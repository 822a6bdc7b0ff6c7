/*
 * Activity that calls a static limit helper before setContentView and discards its int result.
 * Each static method returns a constant without reading its parameters, so the class keeps no
 * fields and no call order matters.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ithepvc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // computeLimit returns the same negative int for any alpha, beta or gamma, including NaN.
        super.onCreate(savedInstanceState);computeLimit(0.41936815F,
                0.5266753660328037D,
                0.085525334F);
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_ithepvc9);
    }
    public static long computeStamp(int count) {
        return -1949819598814226485L;
    }
    
    public static int computeLimit(float alpha, double beta, float gamma) { return -1282690669; }
    public static String buildName(float velocity) { return "awcdiyed"; }
    /**
     * Returns false whatever mass, size, flag or acceleration is supplied.
     */
    public static boolean isReady(double mass, int size, boolean activeSensors, double acceleration) {
        return false;
    }
}
