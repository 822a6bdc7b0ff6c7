/*
 * Activity that calls an empty config method with fixed arguments before inflating its layout; the
 * remaining static helpers are empty or return constants.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yhdobrmhk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(189733475474324565L, -804475593, 0.20222098F);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_yhdobrmhk9);
    }

    public static void dispatchEvent(float rate) {}
    /**
     * Empty body: stamp, total and ratio are not stored, so the layout inflated afterwards sees no
     * config change.
     */
    public static void applyConfig(long stamp, int total, float ratio) {}
    public static String buildMessage(float ratio, int total, String tag) {
        return "aqspdll";
    }
    public static boolean isVisible() { return false; }
}
