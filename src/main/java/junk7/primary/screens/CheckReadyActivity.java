/*
 * Android screen that, when created, calls checkReady and discards its result before inflating the
 * layout. Each static helper ignores its parameters: checkReady always reports true, and the
 * others return fixed codes or labels, or nothing.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CheckReadyActivity extends Activity {

    public static void notifyUser(boolean enabled, int count, String s) {
        return;
    }

    public static String label(boolean enabled, String s, int count, String other) {
        return "anq";
    }

    public static int offsetCode(float factor, long timestamp, int i, boolean enabled) {
        return -133931440;
    }

    public static boolean checkReady(long timestamp, float factor) {
        return true;
    }

    public static long seedValue() {
        return 2993888610969303884L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The result is dropped, and checkReady has no side effects, so its order relative to
        // setContentView makes no difference.
        checkReady(6823546983963824913L,0.66536444f);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_argjja6);
    }
}
