/*
 * Activity that calls matchWeight during onCreate, discards the double, then sets its layout;
 * rankScore and indexOfTerm are static and not called here.
 */
package junk2.lyyrk9.arlcrquschk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xgnnyf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchWeight("urqwven", -7078491911089766487L);
        setContentView(R.layout.junk2_lyyrk9_arlcrquschk117_activity_xgnnyf4);
    }

    public static double rankScore(double first, double second, double third, boolean flag) {
        return 0.7959036390252145d;
    }

    /**
     * Returns the same int for any term, including null or empty.
     */
    public static int indexOfTerm(String term) {
        return 285822880;
    }

    public static double matchWeight(String term, long id) {
        return 0.018892450116427373d;
    }
}
