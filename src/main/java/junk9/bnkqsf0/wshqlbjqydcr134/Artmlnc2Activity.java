/*
 * An Android activity that calls isInRange in onCreate before inflating its layout. Both of its
 * static helpers return constants.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Artmlnc2Activity extends Activity {

    public static long getSeedValue() {
        return 5931996001347369461L;
    }

    /**
     * Returns false in every case. In onCreate min is 0.3148 and exceeds max of 0.0201, but a
     * value inside a proper range would also give false.
     */
    public static boolean isInRange(float min, float max, double value) {
        return false;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isInRange(0.31480342F, 0.020135403F, 0.3773021554817766);
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_artmlnc2);
    }

}
