package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hqsmjsvrw10Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readKeyword returns the same string whatever it is passed, and the result is discarded.
        readKeyword(0.7252195486486611, "xdhahvrd", 0.035189807f, 1050602651916614308L);
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_hqsmjsvrw10);
    }
    public static String readKeyword(double d, String s, float f, long l) { return "dplbjsbeq"; }
}
