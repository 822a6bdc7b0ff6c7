package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wfauwgwf4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_wfauwgwf4);
        // Runs after the layout is set. isConnected always returns false regardless of its
        // arguments, and the result is not checked.
        isConnected(-1229179555, "dit");
    }
    public static long readTimestamp() { return -6563101589892322366L; }
    public static String readEndpoint(double d) { return "ewslrqikx"; }
    public static boolean isConnected(int i, String s) { return false; }
    public static int readRetryCount(long l) { return -1207862870; }
    public static boolean isPaused(boolean f) { return false; }
}
