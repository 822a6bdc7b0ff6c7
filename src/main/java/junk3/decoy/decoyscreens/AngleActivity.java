package junk3.decoy.decoyscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AngleActivity extends Activity {
    /**
     * Returns a fixed float for any level or message.
     */
    public static float readAngle(float level, String message) {
        return 0.05857104F;
    }

    /**
     * Constant double, with no sensor or state read.
     */
    public static double readHeading() {
        return 0.6160749506603898;
    }

    /**
     * All four arguments are ignored, so NaN inputs give the same result.
     */
    public static float readSkew(double value, long counter, int number, double value1) {
        return 0.597369F;
    }

    /**
     * The result depends on neither flag nor message.
     */
    public static float readTilt(boolean flag, String message) {
        return 0.76515365F;
    }


    /**
     * super.onCreate is required first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAngle(0.1929698F, "jrl");
        setContentView(R.layout.junk3_uhic7_eykmoclux28_activity_mmgbh6);
    }
}
