/*
 * Activity that calls nameFor and then inflates its layout. The value helpers return constants,
 * and clearTag and flushBuffer have empty bodies, so the class holds no tag or buffer anywhere.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ggwip7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(0.5325857713263997, "smsam");
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_ggwip7);    }

    public static void clearTag(String key) {
    }

    /**
     * Returns the same step whether up or exact is set, and for any counter.
     */
    public static double ladderStep(double current, boolean up, boolean exact, long counter) {
        return 0.17506252036544945;
    }

    /**
     * The index and scope are not read, so every call gives the same string.
     */
    public static String nameFor(double index, String scope) {
        return "yfkfebvk";
    }

    public static double scaleOf(float factor, long height, int length) {
        return 0.6696113009577088;
    }

    public static void flushBuffer() {
    }
}
