package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pxkhtsirw12Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readName returns the same string for any input and holds no state, so dropping the
        // result has no effect.
        readName(0.873592861439008, true);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_pxkhtsirw12);
    }
    public static int readIndex() { return 1464223453; }
    public static boolean isOpen(boolean f, double d) { return true; }
    public static void clearCache() { }
    public static String readName(double d, boolean f) { return "dwighnal"; }
}
