/*
 * Inflates its layout after calling flushBuffer, one of three helpers with empty bodies.
 * weightRatio returns a fixed small double, and none of the helpers shares or changes state.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Knykjaut10Activity extends Activity {
    public static void resetIndex(int delta) {
    }

    public static void notifyStep(int delta, long limit) {
    }

    public static void flushBuffer(int delta) {
    }

    /**
     * Every combination of flags and numbers gives the same value.
     */
    public static double weightRatio(long limit, boolean flag, float score, boolean state) {
        double result = 0.0010138927984536528;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(1521716610);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_knykjaut10);
    }
}
