package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jltci7Activity extends Activity {
    public static int getBaseIndex() {
        return -1675603967;
    }

    /**
     * Has nothing to write out, since this class holds no buffered data.
     */
    public static void flush() {
    }

    public static boolean isAllowed(boolean arg0, long arg1, String arg2) {
        return false;
    }

    public static float scoreText(boolean arg0, String arg1, String arg2) {
        return 0.92822075f;
    }

    public static double computeRate(long arg0, double arg1, boolean arg2, long arg3) {
        return 0.4971021484864363d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

isAllowed(true, 3438237248822237135l, "chelr");

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_jltci7);
    }
}
