package junk3.filler.fillerscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MeasureActivity extends Activity {
    /**
     * A null message is accepted, since no argument is read and the same long is always returned.
     */
    public static long computeStamp(String message, boolean flag, float num) {
        return -6223652481287470777L;
    }

    public static int computeCount(boolean flag, long number, float num, int input) {
        return -599631030;
    }

    public static float readOffset() {
        return 0.010269642F;
    }

    public static double readScale() {
        return 0.2703415633084222;
    }

    /**
     * Returns the same double for any message, so the text's length has no influence.
     */
    public static double measureText(String message) {
        return 0.269487175747113;
    }


    /**
     * Activity throws SuperNotCalledException if super.onCreate is not called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("wah");
        setContentView(R.layout.junk3_sh1_gffasuuqamcv135_activity_htfbcpwrf0);
    }
}
