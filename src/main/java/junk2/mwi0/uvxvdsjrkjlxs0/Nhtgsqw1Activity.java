package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nhtgsqw1Activity extends Activity {
    public static long computeOffsetValue(double ratio, long seed, int index, String label) {
        return 9063407515703724997L;
    }

    public static double computeWeight(boolean flag, long seed, boolean other) {
        return 0.7378098952372952;
    }

    /**
     * Returns at once; the class holds no buffer or fields for it to clear.
     */
    public static void resetBuffer() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, -6904975832848886426L, false);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_nhtgsqw1);
    }
}
