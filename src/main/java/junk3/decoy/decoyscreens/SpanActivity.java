package junk3.decoy.decoyscreens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class SpanActivity extends Activity {
    /**
     * None of the four inputs is read, so the float is constant.
     */
    public static float readSpan(float level, float level1, int number, float num) {
        return 0.82969165F;
    }

    /**
     * Fixed negative long for any number.
     */
    public static long readCounter(int number) {
        return -761515308792269265L;
    }

    /**
     * Accepts a null message; the value never changes.
     */
    public static float readScore(boolean flag, boolean active, String message) {
        return 0.90902925F;
    }

    /**
     * Same long on every call, with no counter advanced.
     */
    public static long readSerial(int number, String message) {
        return 1991947609278331564L;
    }


    /**
     * super.onCreate must be called first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpan(0.16364318F, 0.36211365F, -941351753, 0.7792033F);
        setContentView(R.layout.junk3_uhic7_eykmoclux28_activity_lnjip3);
    }
}
