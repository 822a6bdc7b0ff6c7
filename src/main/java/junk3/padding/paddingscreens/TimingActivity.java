package junk3.padding.paddingscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TimingActivity extends Activity {
    public static double computeLoad(boolean flag, boolean active, String message, double value) {
        return 0.20696538150512855;
    }

    /**
     * The result does not depend on counter, so no long overflow can occur for any input.
     */
    public static long shiftTime(long counter) {
        return 7251089169786201642L;
    }

    /**
     * Empty body, so all four values are discarded.
     */
    public static void applyTiming(double value, int number, int number1, int number2) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftTime(-2824960992840791640L);
        setContentView(R.layout.junk3_tp3_natpnuqbpryr84_activity_ipsvwe1);
    }
}
