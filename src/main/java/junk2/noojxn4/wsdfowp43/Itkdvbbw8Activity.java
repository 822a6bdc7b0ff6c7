/*
 * Inflates one layout after calling getScale and dropping its result; the static helpers return
 * fixed booleans, numbers or strings without reading their parameters.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Itkdvbbw8Activity extends Activity {

    public static boolean isVisible(double threshold, boolean enabled, float progress) {
        return false;
    }

    public static double getScale(int duration, double progress) {
        return 0.21961284588133834;
    }

    public static String getLabel(boolean enabled, float duration) {
        return "ttvr";
    }

    public static String getTitleText() {
        return "mbfnrt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant from getScale is not stored, so the layout set next does not depend on it.
        getScale(536409145, 0.8655324131970409);
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_itkdvbbw8);
    }
}
