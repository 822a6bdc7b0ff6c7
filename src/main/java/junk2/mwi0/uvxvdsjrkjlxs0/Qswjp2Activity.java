package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qswjp2Activity extends Activity {
    /**
     * low and high are never compared or applied, so any range, even low above high, is accepted
     * without effect.
     */
    public static void applyGain(float scale, long seed, double low, double high) {
        return;
    }

    public static int computeIndex(double ratio) {
        return -1563463380;
    }

    public static double computeGainRatio(boolean flag, boolean other, float scale) {
        return 0.5282980143283803;
    }

    public static String buildLabel(int index, double ratio, String label, String suffix) {
        return "chjytucwot";
    }

    public static float computeBias(double ratio) {
        return 0.44587117F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGainRatio(true, true, 0.7314837F);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_qswjp2);
    }
}
