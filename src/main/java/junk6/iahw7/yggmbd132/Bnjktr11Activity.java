package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bnjktr11Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readStamp runs before setContentView, but it only returns a constant that is not kept,
        // so this order has no visible effect.
        readStamp(813557783, 0.015561461f);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_bnjktr11);
    }
    public static boolean isValid(int i, int j) { return false; }
    public static void applyAdjustment(float f, String s, float f2, double d) { }
    public static double readRatio(String s, float f, long l) { return 0.9027383607148324; }
    public static long readStamp(int i, float f) { return -6181934380190276736L; }
    public static boolean isReady() { return true; }
}
