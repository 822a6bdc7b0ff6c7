/*
 * Inflates one layout after calling computeScore, which returns the same double whatever amount,
 * limit or delta are passed, so the literal arguments in onCreate have no effect.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.2894334966802691, false, 0.22634375F);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_inycbqqcq7);
    }


    public static double computeScore(double amount, boolean limit, float delta) {
        return 0.6992088318437126;
    }

}
