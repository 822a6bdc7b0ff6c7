/*
 * Activity that inflates its layout after calling offsetFor. The static helpers return fixed
 * numbers and the two void methods have empty bodies, so none of them read or change any state.
 */
package junk3.ryafvg1.ircplvrk12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Oiawwqdje5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(-4993895499984003827L);
        setContentView(R.layout.junk3_ryafvg1_ircplvrk12_activity_oiawwqdje5);    }

    public static long defaultId() {
        return 4098529138594284365L;
    }

    public static int sizeFor(int capacity, String label, long timestamp) {
        return 952119361;
    }

    public static int offsetFor(long seed) {
        return -268349304;
    }

    /**
     * Empty body: the flag and both stamps are accepted and ignored, so calls record nothing.
     */
    public static void recordPair(boolean flag, long open, long close) {
    }

    /**
     * Does nothing with the message or the level.
     */
    public static void reportStatus(String message, int level) {
    }
}
