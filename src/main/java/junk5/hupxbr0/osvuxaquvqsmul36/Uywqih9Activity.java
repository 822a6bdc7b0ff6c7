/*
 * Creates a screen with a fixed layout. Before inflating it, onCreate calls getBearing and ignores
 * the result; the other helpers return constants or have empty bodies, and none of them keeps
 * state.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uywqih9Activity extends Activity {

    public static int getMarkerCount() {
        return 1680160321;
    }

    /**
     * Returns one negative long and ignores tilt, flag, range and offset.
     */
    public static long getZoomLevel(double tilt, boolean flag, int zoomRange, float offset) {
        return -2813648822690086470L;
    }

    /**
     * Has an empty body, so the zoom value changes nothing.
     */
    public static void zoomIn(float zoom) {
    }

    public static double getBearing(long limit, boolean flag, double seed, String tag) {
        return 0.9068821053385534d;
    }

    /**
     * Has an empty body and reads none of its arguments.
     */
    public static void moveCamera(long interval, float speed, int direction) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBearing(3752658449883341056L, true, 0.5705994479434288d, "qyr");

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_uywqih9);
    }

}
