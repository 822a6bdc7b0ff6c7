package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tofhnygg6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readInterval returns a fixed double for any input, and this call keeps nothing.
        readInterval(5326076688438406290L, 0.2043987226966435, false, 1937630056);
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_tofhnygg6);
    }
    public static double readInterval(long l, double d, boolean f, int i) { return 0.7014574026535749; }
}
