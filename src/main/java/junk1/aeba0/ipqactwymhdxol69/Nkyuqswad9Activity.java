/*
 * Calls logDetail with literal arguments before inflating the layout. logDetail has an empty body,
 * so nothing is written anywhere. The remaining helpers return constants without reading their
 * parameters or any shared state.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nkyuqswad9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nkyuqswad9Activity.logDetail(0.009816386100830243, "uxcorrbwlh", true);
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_nkyuqswad9);
    }

    public static void logDetail(double timeZone, String trackId, boolean duration) {

    }
    /**
     * Always returns false, so a caller looping on this answer stops after the first attempt.
     */
    public static boolean shouldRetry(float total, long newValue, double delay) {
        return false;
    }
    public static float normalizeWeight(float response) {
        return 0.5511783361434937f;
    }
    public static long sumIntervals(double totalDuration, double timeZone, float duration, double mimeType) {
        return -8045023568618887777L;
    }
    public static float readAmplitude(int timeout, boolean longitude) {
        return 0.0327294468879699f;
    }
}
