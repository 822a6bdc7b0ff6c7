package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yutxlig2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The int from readPort is not kept, so the call leaves the screen unchanged.
        readPort(-1195951790, 1350377185, 0.4265998f);
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_yutxlig2);
    }
    public static int readPort(int i0, int i1, float f) { return -978232313; }
    public static double readQueryWeight(long l, float f, boolean f2, String s) { return 0.5075973294079866; }
}
