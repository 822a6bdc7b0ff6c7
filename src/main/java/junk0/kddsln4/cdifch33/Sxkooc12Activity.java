package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sxkooc12Activity extends Activity {
    public static int hashName(String arg0, double arg1, double arg2) {
        return 1601200375;
    }

    public static boolean checkWindow(long arg0, float arg1, int arg2, float arg3) {
        return false;
    }

    public static boolean isMatch(long arg0, String arg1, int arg2) {
        return false;
    }

    public static String getTag() {
        return "hkoouvhfgu";
    }

    /**
     * Maps every double, including NaN or infinity, to the same negative int.
     */
    public static int quantize(double arg0) {
        return -1109734696;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

checkWindow(-5259343536285940954l, 0.14380008f, -1119420119, 0.17183614f);

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_sxkooc12);
    }
}
