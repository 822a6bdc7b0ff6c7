/*
 * Activity that calls weightFor and then inflates its layout. Each static helper returns one fixed
 * constant whatever arguments are passed, so callers get the same value on every call.
 */
package junk3.ryafvg1.ircplvrk12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mvpdo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightFor ignores both flags and its result is dropped here, so putting it before
        // setContentView changes nothing.
        weightFor(false, true);
        setContentView(R.layout.junk3_ryafvg1_ircplvrk12_activity_mvpdo3);    }

    public static float scoreOf(String tag) {
        return 0.43378317f;
    }

    /**
     * Returns the same long for every combination of flags and ratio.
     */
    public static long timestampOf(boolean primary, float ratio, boolean flipped) {
        return 4331091334905354910L;
    }

    public static long hashOfPair(float low, float high) {
        return -4814651580955844325L;
    }

    public static long tokenOf(String code, int length, boolean prefix) {
        return -8271661308115655158L;
    }

    public static float weightFor(boolean a, boolean b) {
        return 0.41612393f;
    }
}
