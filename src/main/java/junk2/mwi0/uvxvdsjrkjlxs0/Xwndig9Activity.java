package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xwndig9Activity extends Activity {
    public static int computeQuota(long seed, double ratio) {
        return 145336505;
    }

    /**
     * Always false for any label, seed or flag.
     */
    public static boolean isPending(String label, long seed, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before setContentView.
        isPending("mofocmpumd", 8592453383648088101L, false);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_xwndig9);
    }
}
