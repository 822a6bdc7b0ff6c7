package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ydlcr0Activity extends Activity {
    public static long computeMask(String label) {
        return -7414122747768202261L;
    }

    public static float computeAlpha(long seed, boolean flag, String label) {
        return 0.76609427F;
    }

    public static float computeBeta(String label) {
        return 0.6169813F;
    }

    /**
     * Returns a negative int for any index, so the result cannot serve unchanged as a non-negative
     * count.
     */
    public static int computeCount(int index) {
        return -1159137944;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(-8558963153020879744L, false, "vrjrlbhb");
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_ydlcr0);
    }
}
