/*
 * Creates a screen with a fixed layout. After the layout is set, onCreate calls computeIndex and
 * drops its result; the other helpers are static and hold no state.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ghlixsawn0Activity extends Activity {

    public static String getCaption(long timeout) {
        return "svtmnaknr";
    }

    public static int computeIndex(long limit, float scale, int origin) {
        return -456302063;
    }

    /**
     * Ignores retry and prefix and returns one fixed int, so null or empty prefixes cause no
     * error.
     */
    public static int computeCode(int retry, String prefix) {
        return 635287148;
    }

    /**
     * Has an empty body, so a call with any arguments changes nothing.
     */
    public static void applyFlags(long timeout, boolean debug, int retry) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_ghlixsawn0);

        // Runs after setContentView, but it reads no views, so moving it before the layout call
        // would not change behaviour.
        computeIndex(-6698447969175001041L, 0.6258916f, -321897399);
    }

}
