package junk2.mn2.ilkgp91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Laurc0Activity extends Activity {
    public static long computeSeed(String label, long seed) {
        return -500296648723092064L;
    }

    public static long computeDelay(float scale, double ratio) {
        return 4592159134547943133L;
    }

    public static String describeState(boolean flag, double ratio, boolean other) {
        return "uuwhrds";
    }

    public static int countItems() {
        return 1264388213;
    }

    /**
     * Reports true for any name, null included, because the argument is never read.
     */
    public static boolean isReady(String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mn2_ilkgp91_activity_laurc0);
        computeSeed("ydhwekd", 8981902505300013345L);
    }
}
