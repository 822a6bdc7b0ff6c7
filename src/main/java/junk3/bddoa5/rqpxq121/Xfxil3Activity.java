/*
 * Activity that shows one fixed layout on creation. Its static helpers return constant ints and a
 * constant double, whatever they are passed.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xfxil3Activity extends Activity {
    public static int getLimit() {
        return -200635463;
    }
    public static double computeScore(boolean enabled, int count, String text, double value) {
        return 0.40807052844541003;
    }
    public static int getIndex(long id, int offset) {
        return -1996285266;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed score is discarded before the content view is set.
        computeScore(false, -929311967, "clngwsdrcg", 0.31879202062098333);
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_xfxil3);
    }

}
