/*
 * Activity that shows one fixed layout on creation. applyQuality has an empty body, while the
 * other three static helpers return constants, so none of them keeps or changes state.
 */
package junk3.enb7.huyoxbag21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Juuqa0Activity extends Activity {
    public static void applyQuality(double quality, int size) {}
    public static int getLevel(boolean enabled, int count, String text) {
        return -179372783;
    }
    public static long getTimeout() {
        return -4750000374231455992L;
    }
    public static int getMaxItems(int first, int second, int third) {
        return 438885792;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect before the layout is inflated.
        applyQuality(0.2956371022988563, 978121520);
        setContentView(R.layout.junk3_enb7_huyoxbag21_activity_juuqa0);
    }

}
