package junk3.decoy.decoyscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class WindowActivity extends Activity {
    /**
     * Empty body, so none of the four values is stored or checked.
     */
    public static void applyWindow(long counter, long number, int number1, String message) {
    }

    /**
     * No body, so the mode is not changed.
     */
    public static void applyMode(boolean flag, String message) {
    }

    /**
     * Fixed float whatever the inputs are.
     */
    public static float readBias(long counter, double value, double value1, int number) {
        return 0.72935903F;
    }

    /**
     * Returns a constant double and accepts a null message.
     */
    public static double readRadius(String message, int number, double value, float num) {
        return 0.5144630464132998;
    }


    /**
     * super.onCreate must run before the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindow(-3169452502648270202L, 1514083161919075039L, 1504071722, "kveblasf");
        setContentView(R.layout.junk3_uhic7_eykmoclux28_activity_xhgnnawak0);
    }
}
