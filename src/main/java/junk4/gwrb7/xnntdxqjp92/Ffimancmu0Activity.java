/*
 * An Android screen that calls averageValue during creation and then inflates its layout. The
 * static helpers hold no state and never read their parameters; each returns a constant, so any
 * input, including null strings, gives the same result.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ffimancmu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned double is dropped and no view is read, so this call could sit before or
        // after setContentView without changing behavior.
        averageValue(-1552825538, 4004087578010749446L, 0.36980045F);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_ffimancmu0);
    }

    public static boolean isAvailable(boolean flag) {
        return false;
    }

    public static long generateToken(boolean flag, boolean available, String str) {
        return 5243742875083024510L;
    }

    public static String describeItem(double duration, int len) {
        return "pgibhgdry";
    }

    public static double averageValue(int count, long duration, float current) {
        return 0.9422027376232189;
    }

    public static double computeScore(int len, float percent, int i, long duration) {
        return 0.32212499160925046;
    }
}
