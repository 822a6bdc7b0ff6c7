package junk3.filler.fillerscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SettingsActivity extends Activity {
    /**
     * Empty body, so calling it changes no state.
     */
    public static void resetState() {
    }

    public static String buildCaption(double y, double x) {
        return "mgacmkntm";
    }

    /**
     * Always false, as is isVisible below.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * Empty body: any values, including a negative count, are accepted and have no effect.
     */
    public static void applySettings(boolean direction, int count, long counter) {
    }


    /**
     * super.onCreate must run, or Activity throws SuperNotCalledException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(false, -1179744842, 4737113144553225259L);
        setContentView(R.layout.junk3_sh1_gffasuuqamcv135_activity_flccuqy4);
    }
}
