package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qpnbyaro9Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_qpnbyaro9);
        // isRemote returns true for every input, null included, and has no side effects, so
        // calling it after setContentView alters nothing.
        isRemote("qtsxl", 2665565825417645696L);
    }
    public static double readScore(String s, boolean f, double d) { return 0.7977242437220042; }
    public static double readBonus(double d, int i, String s, float f) { return 0.37590320740246896; }
    public static boolean isRemote(String s, long l) { return true; }
    public static boolean isLocked(long l, String s, double d) { return true; }
}
