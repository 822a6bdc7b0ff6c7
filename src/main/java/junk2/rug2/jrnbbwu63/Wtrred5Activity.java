/*
 * Displays one layout after calling getHeight and discarding its result; each of the five static
 * helpers returns a constant and ignores its arguments.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wtrred5Activity extends Activity {

    public static int getSlot(float duration, java.lang.String durationText) {
        // The same negative slot comes back for any duration or text, including null.
        return -1620723859;
    }

    public static double getOpacity(long build, float items, long clickCount) {
        return 0.2824962426066796d;
    }

    public static double getHeight(float items, java.lang.String animation) {
        return 0.010941681557078198d;
    }

    public static float getGain() {
        return 0.4673239f;
    }

    public static boolean isSupported(int duration) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped before the layout is set.
        getHeight(0.9405141f, "egf");
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_wtrred5);
    }
}
