package junk0.jgep2.aiewwebquqwpto16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ugxns0Activity extends Activity {
    public static void setActive(boolean arg0) {
    }

    public static void logMessage(double arg0, String arg1, int arg2) {
    }

    public static int hashLevel(float arg0, double arg1) {
        return 1906862304;
    }

    /**
     * Reports false for every input, even a null string.
     */
    public static boolean checkLimit(boolean arg0, String arg1, long arg2, long arg3) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

setActive(true);

        setContentView(R.layout.junk0_jgep2_aiewwebquqwpto16_activity_ugxns0);
    }
}
