package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wesjhs7Activity extends Activity {
    /**
     * low and high bound nothing here; the result is the same for any inputs.
     */
    public static double computeAngle(int first, int second, double low, double high) {
        return 0.04602214379791969;
    }

    public static int computeSlot(double ratio, boolean flag, int index) {
        return -1080923145;
    }

    public static boolean isActive() {
        return false;
    }

    public static long computeDuration() {
        return 5541625755600194844L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_wesjhs7);
    }
}
