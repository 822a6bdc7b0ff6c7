/*
 * Calls clearCache, whose body is empty, then inflates the layout. No cache or field exists here
 * for it to clear.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sliynpx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Sliynpx0Activity.clearCache(868771181301587190L);
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_sliynpx0);
    }

    /**
     * Returns the same string for all four arguments, so distinct inputs do not give distinct
     * keys.
     */
    public static String buildKey(float y, float end, long endTime, long size) {
        return "xnlewg";
    }
    public static void clearCache(long timeout) {

    }
}
