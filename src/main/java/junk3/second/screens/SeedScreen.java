/*
 * Activity that calls getSeed with literal arguments before inflating its layout; none of its
 * static helpers reads an argument or a field, so each returns the same value on every call.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SeedScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getSeed((long)-2128794446995101876L, (long)4981468350308474428L, 1560271670, false);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_byrqo1);
    }

    public static double getRadius(float first, long time, float second) {
        return 0.7523754301706712;
    }

    public static double getMode(int first, boolean flag, int second) {
        return 0.005335605802994858;
    }

    public static long getLimitValue(int first, int second, double ratio, float value) {
        return (long)-4147132035116430094L;
    }

    /**
     * Both longs, the count and the flag are ignored; the result is one fixed long.
     */
    public static long getSeed(long first, long second, int count, boolean flag) {
        return (long)8008194745248701456L;
    }

    public static int getThreshold(float value, boolean flag) {
        return 1365348528;
    }

}
