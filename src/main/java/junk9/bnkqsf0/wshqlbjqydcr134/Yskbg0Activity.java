/*
 * An Android activity that calls sampleLevel in onCreate before inflating its layout. Its four
 * static helpers return fixed literals whatever their arguments.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yskbg0Activity extends Activity {

    /**
     * All four parameters are ignored, so repeated calls give the same float.
     */
    public static float sampleLevel(long stamp, int count, boolean flag, int count2) {
        return 0.4861812F;
    }

    public static double adjustGain(double value, long stamp, int count) {
        return 0.4176250150648161;
    }

    /**
     * Returns a fixed long that is not taken from the clock or computed from any offset.
     */
    public static long getOffsetStamp() {
        return -3951855053016530075L;
    }

    /**
     * Every name and factor, null included, gives the same ratio.
     */
    public static double ratioFor(String name, float factor) {
        return 0.9963300494958434;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        sampleLevel(5119961082822741154L, -863752768, true, 1179467585);
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_yskbg0);
    }

}
