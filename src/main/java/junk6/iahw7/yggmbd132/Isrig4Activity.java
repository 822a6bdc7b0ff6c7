package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Isrig4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readDelay returns a fixed long whatever the argument, and the result is discarded.
        readDelay(0.6756649830726249);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_isrig4);
    }
    public static String readTitle(long l, float f, long l2) { return "nysfraol"; }
    public static long readDelay(double d) { return -5224886589972098240L; }
}
