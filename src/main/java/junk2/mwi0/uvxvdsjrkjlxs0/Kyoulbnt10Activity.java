package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kyoulbnt10Activity extends Activity {
    public static long computeWindow(double ratio, String label, boolean flag, double other) {
        return 6293000062502408239L;
    }

    public static float computeScale(int index, String label) {
        return 0.3405497F;
    }

    /**
     * Returns a negative int constant, so callers treating it as a count or bound must allow for
     * that.
     */
    public static int computeLimit() {
        return -1917887121;
    }

    public static String readHint(boolean flag) {
        return "vgm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(1391765256, "heggurqrx");
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_kyoulbnt10);
    }
}
