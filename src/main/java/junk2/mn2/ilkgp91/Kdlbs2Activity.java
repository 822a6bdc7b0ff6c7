package junk2.mn2.ilkgp91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kdlbs2Activity extends Activity {
    public static long computeStamp() {
        return 446361053597755928L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mn2_ilkgp91_activity_kdlbs2);
        // Called after setContentView, and its returned stamp is discarded.
        computeStamp();
    }
}
