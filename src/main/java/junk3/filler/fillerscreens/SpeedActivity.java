package junk3.filler.fillerscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SpeedActivity extends Activity {
    /**
     * No body, so the bounds are neither stored nor checked.
     */
    public static void applyBounds(float top, float left) {
    }

    /**
     * Fixed negative value; no clock is read.
     */
    public static long readDuration() {
        return -7632544223012882929L;
    }

    public static float readSpeed() {
        return 0.94442517F;
    }

    public static void applyDelta(float value) {
    }


    /**
     * super.onCreate must be called first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpeed();
        setContentView(R.layout.junk3_sh1_gffasuuqamcv135_activity_icgtj3);
    }
}
