package junk2.mn2.ilkgp91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Avxedgend5Activity extends Activity {
    /**
     * Gives one fixed result for every input, NaN included, because no parameter is read.
     */
    public static double computeBlend(float first, double ratio, float second, float third) {
        return 0.7017832923079805;
    }

    public static double computeFactor() {
        return 0.7087565096649694;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor();
        setContentView(R.layout.junk2_mn2_ilkgp91_activity_avxedgend5);
    }
}
