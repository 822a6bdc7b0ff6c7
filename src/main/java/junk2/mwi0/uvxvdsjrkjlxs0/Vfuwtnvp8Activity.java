package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vfuwtnvp8Activity extends Activity {
    public static boolean isExpired(long seed) {
        return false;
    }

    /**
     * Always true for any index and flag.
     */
    public static boolean isVisible(int index, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_vfuwtnvp8);
        // The result is discarded after the layout is set.
        isVisible(806678435, false);
    }
}
