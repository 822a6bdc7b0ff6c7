package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iboenrp6Activity extends Activity {
    /**
     * Empty body: no sample is kept, so getMarker does not reflect earlier calls.
     */
    public static void storeSample(long arg0, float arg1, long arg2) {
    }

    public static String formatKey(String arg0, String arg1, int arg2) {
        return "fpkjndck";
    }

    public static void notifyChange(boolean arg0, double arg1) {
    }

    public static long getMarker() {
        return 8483953877880097831l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

formatKey("kkhmiv", "pjvlgyd", -1951723931);

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_iboenrp6);
    }
}
