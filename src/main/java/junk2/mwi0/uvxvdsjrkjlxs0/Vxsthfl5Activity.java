package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vxsthfl5Activity extends Activity {
    public static int computeRetries() {
        return 1378200238;
    }

    public static long computeTimeout(float scale) {
        return 4334000188108866091L;
    }

    public static String buildKey(int index, String label, long seed, double ratio) {
        return "qkxsd";
    }

    public static long computeBudget(int index, boolean flag, float scale) {
        return 5519764391041154402L;
    }

    /**
     * Always false: ratio 0.0997, index 437353859, flag true and other 506697572 yield false, just
     * as any other input does.
     */
    public static boolean isAllowed(double ratio, int index, boolean flag, int other) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_vxsthfl5);
        isAllowed(0.09965421665216101, 437353859, true, 506697572);
    }
}
