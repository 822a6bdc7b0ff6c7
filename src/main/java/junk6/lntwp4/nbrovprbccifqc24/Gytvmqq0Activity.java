package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gytvmqq0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // openChannel has an empty body, so calling it before setContentView does nothing and
        // needs no prior state.
        openChannel();
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_gytvmqq0);
    }
    public static boolean isPublic(boolean f, double d, boolean f2, String s) { return true; }
    public static void openChannel() { }
    public static float readTemperature(double d, long l) { return 0.920827f; }
    public static String readChannel(String s) { return "wolovsntwi"; }
}
