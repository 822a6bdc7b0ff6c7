/*
 * Inflates a fixed layout on creation after one call to recordQuery. Both static helpers have
 * empty bodies and keep no record.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sigqvufja2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordQuery("opjvhb", 0.2829466894553738, -7317334369338634577L);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_sigqvufja2);
    }

    /**
     * Any q, including null, is accepted and ignored.
     */
    public static void recordQuery(String q, double ms, long seed) {
    }

    public static void clearQuery() {
    }

}
