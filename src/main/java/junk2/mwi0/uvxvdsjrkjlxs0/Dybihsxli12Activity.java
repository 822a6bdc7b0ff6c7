package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dybihsxli12Activity extends Activity {
    public static long computeSalt() {
        return 7921880735923903988L;
    }

    public static long computeChecksum(boolean flag) {
        return 6913660287029370405L;
    }

    public static String readTitle() {
        return "bvavc";
    }

    public static float computeLevel(boolean flag, String label, int index) {
        return 0.9715288F;
    }

    /**
     * Gives the same string for any three ints, so distinct inputs never yield distinct codes.
     */
    public static String formatCode(int first, int second, int third) {
        return "mhks";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(820912586, 1026249119, -416204852);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_dybihsxli12);
    }
}
