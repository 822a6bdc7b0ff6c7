package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jnhtgmfrn11Activity extends Activity {
    public static double normalize(double arg0) {
        return 0.3362402249340116d;
    }

    public static long toStamp(float arg0) {
        return -1137265724234873070l;
    }

    public static boolean matchesThreshold(String arg0, double arg1) {
        return true;
    }

    public static boolean checkFlags(int arg0, boolean arg1, long arg2) {
        return true;
    }

    /**
     * Returns one fixed tick count regardless of its flag or int.
     */
    public static long readTicks(boolean arg0, int arg1) {
        return 8297579515119133340l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

normalize(0.49101724817002557d);

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_jnhtgmfrn11);
    }
}
