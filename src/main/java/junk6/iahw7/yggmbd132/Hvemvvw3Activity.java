package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hvemvvw3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readAlpha's result is not kept, and the call runs before the layout is inflated without
        // affecting it.
        readAlpha(false, 3433224472556166518L, 0.7058617831210321);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_hvemvvw3);
    }
    public static void logEvent(int i, String s1, String s2, boolean f) { }
    public static void resetState() { }
    public static double readThreshold(int i, String s, float f, String s2) { return 0.9475966961848409; }
    public static float readAlpha(boolean f, long l, double d) { return 0.44758934f; }
    public static float readMargin() { return 0.7570445f; }
}
