/*
 * Activity that inflates its layout first and then computes a level into a local that is never
 * read. Each static method returns a fixed literal, so the order of these two steps has no visible
 * effect.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mubxotqdk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_mubxotqdk1);
        
        // computeLevel ignores its long argument; passing Long.MIN_VALUE or zero gives the same
        // float.
        float ignored = computeLevel(-219116642907524209L);
    }
    
    public static float computeLevel(long input) {
        return 0.30889815F;
    }
    public static double computeCurve(double mass) { return 0.34937107216279495D; }
    public static String buildHeader(float velocity, int count) { return "sogcgbrsgp"; }
    /**
     * The result does not depend on tag, stamp, count or velocity, even when tag is null.
     */
    public static long computeKey(String tag, long stamp, int count, float velocity) {
        return -2307863731814448979L;
    }
}
