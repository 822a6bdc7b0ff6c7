package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Krwwbaru1Activity extends Activity {
    public static int computeIndex(int arg0, double arg1, double arg2) {
        return 1137854719;
    }

    /**
     * Empty body: this class has no buffer to clear.
     */
    public static void clearBuffer() {
    }

    public static float getFactor() {
        return 0.42281735f;
    }

    public static long getOffset(int arg0) {
        return 7555289451683121459l;
    }

    public static boolean isSupported(boolean arg0, int arg1) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

computeIndex(1556072065, 0.10440472428950831d, 0.3670562237658058d);

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_krwwbaru1);
    }
}
