package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Sltxf5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readRetention's result is not stored, and the method reads none of its four arguments,
        // so passing other values here would change nothing.
        readRetention(0.04691023583523357, 3856595873605241592L, 0.060666223685953646, "klkrwx");
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_sltxf5);
    }
    public static double readSlot(float f, long l, float g, String s) { return 0.33902864301424274; }
    public static boolean isCompressed(String s) { return false; }
    public static double readRetention(double d, long l, double d2, String s) { return 0.6896245849956377; }
}
