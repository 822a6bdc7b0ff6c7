/*
 * Creates a screen that shows a fixed layout. After the layout is set, onCreate calls getLatitude
 * and ignores its float; the other helpers return constants or do nothing, and none of them holds
 * state.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lwxfkl1Activity extends Activity {

    public static int getPhoneCode(float speed) {
        return -619574844;
    }

    /**
     * The timeout is typed as a String, but no argument is read, so any value, including null,
     * gives the same double.
     */
    public static double getDistance(int speed, String timeout, double acceleration, String tag) {
        return 0.3021778196783108d;
    }

    public static long getTimestamp(String tag, int speed, double acceleration, long timeout) {
        return 5135686081171012054L;
    }

    /**
     * Has an empty body, so neither the flag nor the timestamp has any effect.
     */
    public static void dial(boolean flag, long timestamp) {
    }

    /**
     * Returns one float whatever speed, timeout and tag are passed.
     */
    public static float getLatitude(int speed, long timeout, String tag) {
        return 0.36327988f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_lwxfkl1);

        getLatitude(-492123788, 7415035577398921672L, "pyjxbwttfx");
    }

}
