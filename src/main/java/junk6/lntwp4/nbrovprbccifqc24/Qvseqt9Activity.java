package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qvseqt9Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // applyOrder has an empty body, so this call leaves the activity unchanged.
        applyOrder(-6945777160964523761L, false);
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_qvseqt9);
    }
    public static void applyOrder(long l, boolean f) { }
}
