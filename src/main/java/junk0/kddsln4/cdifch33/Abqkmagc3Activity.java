package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Abqkmagc3Activity extends Activity {
    /**
     * Returns one fixed stamp, and because neither string is read, null is accepted.
     */
    public static long calcStamp(long arg0, String arg1, double arg2, String arg3) {
        return -1950616248966102111l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android requires the superclass call before the Activity is
        // used.
        super.onCreate(savedInstanceState);

calcStamp(3936856815026027431l, "orlf", 0.4355382235720484d, "xeakkf");

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_abqkmagc3);
    }
}
