/*
 * Calls pickIndex with three literal floats before setting the layout, and its int result is not
 * kept. Every other helper either returns a constant or, like resetTimer, does nothing, and none
 * keeps a timer or index between calls.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mqmefrm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mqmefrm3Activity.pickIndex(0.2106142640113830f, 0.1772890686988830f, 0.9754634499549866f);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_mqmefrm3);
    }

    public static long computeOffsetMs(int index) {
        return 4385096415090364576L;
    }
    public static void resetTimer(long threshold) {

    }
    public static float readRatio(double porIndex) {
        return 0.7444741f;
    }
    public static int pickIndex(float amplitude, float zoom, float start) {
        return 360957594;
    }
    /**
     * readString and maxLength are not read, so any length limit passed in has no effect.
     */
    public static long computeSpan(double lat, int threshold, String readString, long maxLength) {
        return 3652749559317114898L;
    }
}
