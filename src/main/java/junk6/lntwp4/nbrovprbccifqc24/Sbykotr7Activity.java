package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sbykotr7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // applyCopies has an empty body. Neither int is range-checked, so negative values like the
        // first argument are accepted.
        applyCopies(-1949468388, true, 1882233387, 0.659276906160062);
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_sbykotr7);
    }
    public static void applyCopies(int i1, boolean f, int i2, double d) { }
    public static long readQuota(int i, float f, long l) { return -6336402210567794274L; }
    public static boolean isDuplex() { return true; }
}
