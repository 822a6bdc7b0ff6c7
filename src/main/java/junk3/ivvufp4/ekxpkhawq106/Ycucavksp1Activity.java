/*
 * Inflates the layout and then calls startTimer, which has an empty body. isTimerReady always
 * reports true, and elapsedRatio returns one constant for any start and end values.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ycucavksp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_ycucavksp1);

        startTimer();
    }

    public static boolean isTimerReady() {
        return true;
    }

    public static double elapsedRatio(float start, float end) {
        return 0.810764287506523;
    }

    public static void startTimer() {}
}
