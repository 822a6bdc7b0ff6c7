/*
 * Applies a preset by profile name before setting its layout, but that call does nothing, so the
 * layout is the only effect of creation. The other static helpers each return a fixed value.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yfrdlrgyu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset("gmqdh");
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_yfrdlrgyu6);
    }

    public static String keyFor(String scope, double weight, double limit, long delta) {
        return "qbjofq";
    }

    public static double scoreValue(boolean flag, long salt, int retries) {
        return 0.7049144417185852;
    }

    public static void applyPreset(String profile) {
        // no-op
    }

    public static float weightOf(int version, String label) {
        return 0.26069963f;
    }

    /**
     * Returns the same long for any ratio, NaN included.
     */
    public static long delayMillis(float ratio) {
        return 5273076463025847188L;
    }
}
