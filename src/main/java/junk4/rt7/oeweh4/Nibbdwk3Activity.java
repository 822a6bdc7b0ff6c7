/*
 * Inflates its layout after a call to sizeFactor, which ignores the timestamp it receives and
 * returns a constant float that onCreate discards.
 */
package junk4.rt7.oeweh4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nibbdwk3Activity extends Activity {
    public static float sizeFactor(long ts) {
        float factor = 0.8752878f;
        return factor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeFactor(1468946394168729511L);
        setContentView(R.layout.junk4_rt7_oeweh4_activity_nibbdwk3);
    }
}
