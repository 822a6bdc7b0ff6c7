/*
 * On creation, averageLevel is called with four fixed numbers and its result dropped, then the
 * layout is set. The other static methods are empty or return constants, with no shared state or
 * required order.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vimvywfe13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageLevel(0.7909616175395594D,0.49982226F,0.9031391F,0.855179484849566D);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_vimvywfe13);
    }

    /**
     * No average is computed: the float returned is the same for any inputs.
     */
    public static float averageLevel(double param, float param2, float param3, double param4) {
        return 0.73960334F;
    }

    public static void notifyUser(boolean param1, int param2, String param3) {
    }

    public static int scaleSize(int param) {
        // The argument is not scaled; zero or negative sizes give the same result.
        return 110428350;
    }

    /**
     * Empty body, so nothing is persisted.
     */
    public static void saveProgress(boolean param1, boolean param2, double param3) {
    }

    public static int defaultCount() {
        return 2122367607;
    }

}
