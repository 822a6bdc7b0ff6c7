/*
 * Activity that shows one fixed layout on creation. Its static helpers return constants whatever
 * arguments they get, except applyDelay, which does nothing; getModelName, for instance, gives the
 * same string for any name.
 */
package junk3.enb7.huyoxbag21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xkquvecvw6Activity extends Activity {
    public static long computeTimestamp(double first, double second) {
        return -2424789117403217987L;
    }
    public static String getModelName(String name) {
        return "nuvoagfypi";
    }
    public static void applyDelay(long delay) {}
    public static boolean isSupported(String name) {
        return true;
    }
    public static double computeZoomLevel(long stamp, int level, double value, boolean enabled) {
        return 0.9975156331416132;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timestamp it returns is dropped before the layout is set.
        computeTimestamp(0.0900874913875156, 0.19616012503688807);
        setContentView(R.layout.junk3_enb7_huyoxbag21_activity_xkquvecvw6);
    }

}
