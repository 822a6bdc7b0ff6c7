/*
 * Inflates one layout after calling isInRange and discarding its answer; clearBuffer has an empty
 * body and the other helpers return fixed values without reading their parameters.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lptrwbbtk9Activity extends Activity {

    /**
     * Returns false for every input, even a zero or negative offset.
     */
    public static boolean isInRange(float duration, double interval, double duration2, long offset) {
        return false;
    }

    public static boolean isEmpty() {
        return false;
    }

    /**
     * Nothing is cleared because the body is empty.
     */
    public static void clearBuffer(long offset, int duration, int duration2, int duration3) {
    }

    public static long getTimestamp(double duration, boolean swipeImpression, java.lang.String name) {
        return 5647332922279451564L;
    }

    public static double getRatioValue(long scrollPadding, float scrollDistance, long scrollDirection) {
        return 0.4489861407556488d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.16650605f, 0.5898754560564133d, 9.190280890092328E-5d, -276052469163428061L);
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_lptrwbbtk9);
    }
}
