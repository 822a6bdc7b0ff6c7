package junk3.filler.fillerscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FlagActivity extends Activity {
    /**
     * Reads none of its four arguments, so a null message is accepted.
     */
    public static float readWeight(long counter, int number, float num, String message) {
        return 0.91658753F;
    }

    /**
     * Empty body, so margins are neither stored nor validated.
     */
    public static void applyMargins(float left, float right, double value, float top) {
    }

    public static String buildHint(boolean flag, double value) {
        return "tufrnvj";
    }

    /**
     * No body, so the flag is not kept anywhere.
     */
    public static void applyFlag(boolean flag) {
    }


    /**
     * super.onCreate is required before anything else runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk3_sh1_gffasuuqamcv135_activity_tuerphl1);
    }
}
