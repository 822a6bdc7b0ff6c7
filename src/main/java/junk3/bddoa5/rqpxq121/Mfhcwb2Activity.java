/*
 * Activity that shows one fixed layout on creation. Each of its four static helpers returns a
 * constant whatever arguments it gets, so callers always see the same value.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mfhcwb2Activity extends Activity {
    public static float computeWeight(double value, float factor) {
        return 0.56472296F;
    }
    public static double getThreshold() {
        return 0.45805183922811765;
    }
    public static String buildTag(long id) {
        return "tuarpgmil";
    }
    public static float computeOffset(int x, int y) {
        return 0.41917574F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag string is dropped, so only the layout set next affects the screen.
        buildTag(426227159411158069L);
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_mfhcwb2);
    }

}
