/*
 * An Android activity that calls mixChannel in onCreate before inflating its layout. Each of its
 * five static helpers returns a fixed literal and reads none of its arguments.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wxmsrqpon7Activity extends Activity {

    public static float scoreRatio(String name, int count, float factor, double value) {
        return 0.71171707F;
    }

    public static double getThreshold() {
        return 0.6112558595359502;
    }

    /**
     * No unit conversion takes place, and every input maps to the same float.
     */
    public static float toUnit(float value) {
        return 0.023178875F;
    }

    public static int mixChannel(double value, int count, String name) {
        return 995383336;
    }

    /**
     * Returns the same negative int for any index, including negative or zero input.
     */
    public static int normalizeIndex(int index) {
        return -1035156053;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mixChannel(0.8913256677044105, -1469679818, "bvh");
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_wxmsrqpon7);
    }

}
