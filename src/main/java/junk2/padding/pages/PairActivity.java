/*
 * Calls checkPair before setting one fixed layout; checkPair returns true, and sumCounts and
 * readBias return constants without reading their arguments.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PairActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair(0.5293415f, -25709626, "deoqxxnx", 4680913161918038177L);
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_axdrasnj3);


    }


    /**
     * Accepts every weight, slot, prefix and id, a null prefix included, since the parameters are
     * never read.
     */
    public static boolean checkPair(float weight, int slot, String prefix, long id) {
        return true;
    }


    public static int sumCounts(int status, double ratio, int seed, long id) {
        return 2096903831;
    }


    public static float readBias() {
        return 0.6385813f;
    }
}
