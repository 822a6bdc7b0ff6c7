package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mjvqg11Activity extends Activity {
    /**
     * The hash does not depend on label, seed or flag, so every input gives the same value.
     */
    public static long computeHash(String label, long seed, boolean flag) {
        return 6845023687221569738L;
    }

    public static float computeThreshold() {
        return 0.75556946F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("hpl", -7146305756856409182L, true);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_mjvqg11);
    }
}
