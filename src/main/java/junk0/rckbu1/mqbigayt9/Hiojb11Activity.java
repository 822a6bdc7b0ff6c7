/*
 * Inflates a fixed layout on creation after calling one static helper whose long result is the
 * same for all four inputs.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hiojb11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long computed = delayMillis(0.9942834832590612, 8428747817650783298L, 0.7319215197270844, -3175739687203622538L);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_hiojb11);
    }

    /**
     * None of a, b, c or d is read, so the return value is always this negative constant.
     */
    public static long delayMillis(double a, long b, double c, long d) {
        return -7713217335036349810L;
    }

}
