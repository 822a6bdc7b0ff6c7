/*
 * Shows one screen after calling calculateWeight, whose result ignores base, key and limit, so the
 * literals passed in onCreate change nothing and no state is kept.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(0.79286456F, 7568153688750424688L, 0.6191308F);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_focsfv9);
    }


    public static double calculateWeight(float base, long key, float limit) {
        return 0.2041270246842708;
    }

}
