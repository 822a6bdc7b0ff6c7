/*
 * Calls a static method that returns a constant float, ignores it and sets one layout when
 * created.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Naxlh9Activity extends Activity {
    /**
     * The input long is not read; the output is one fixed literal.
     */
    public static long fillerLong(long value) {
        return 3967133822629103263L;
    }

    public static float fillerFloat() {
        return 0.48697984f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerFloat();
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_naxlh9);
    }
}
