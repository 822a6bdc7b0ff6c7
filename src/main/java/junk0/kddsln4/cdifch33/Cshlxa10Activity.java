package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cshlxa10Activity extends Activity {
    public static void applyCount(int arg0) {
    }

    public static long lookupDelay(String arg0, long arg1) {
        return 1749642948004605803l;
    }

    /**
     * Has an empty body, so no delay is applied or stored.
     */
    public static void applyDelay(long arg0) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

lookupDelay("ueg", 8428631658429263551l);

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_cshlxa10);
    }
}
