/*
 * An Android activity that calls computeDelta in onCreate and then inflates its layout. Its four
 * static helpers share no state, so flushCache has nothing to clear.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yrhprhadn1Activity extends Activity {

    /**
     * Both names and count are ignored, so the weight is the same for every token.
     */
    public static float tokenWeight(String name, int count, String name2) {
        return 0.1039651F;
    }

    public static String formatValue(double value) {
        return "wfdk";
    }

    public static void flushCache() {
        
    }

    /**
     * No subtraction is done, so extreme stamps like those passed in onCreate cannot overflow, and
     * the result is a fixed double.
     */
    public static double computeDelta(long stamp, int count, long stamp2) {
        return 0.061007624982953756;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeDelta(-3383847220803462394L, -276642837, 7061965761441835996L);
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_yrhprhadn1);
    }

}
