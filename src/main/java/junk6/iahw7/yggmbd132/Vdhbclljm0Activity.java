package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vdhbclljm0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // isAvailable returns true regardless of its arguments and has no side effects. Its result
        // is not read, so order against setContentView does not matter.
        isAvailable(true, "kkpvt", 61477748, true);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_vdhbclljm0);
    }
    public static long readBudget(float f, long l, int i, double d) { return -8459508413563500782L; }
    public static long readDuration(float f, int i, boolean f2, float g) { return -4100045177421426929L; }
    public static boolean isAvailable(boolean f, String s, int i, boolean f2) { return true; }
    public static void recordSample(float f, double d, int i, float g) { }
    public static void notifyUser(String s1, int i, String s2) { }
}
