package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mlbru6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The string readHost returns is not kept, so this call leaves no trace before the layout
        // is set.
        readHost("ekhtx", 4593087370191232797L);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_mlbru6);
    }
    public static String readHost(String s, long l) { return "jvqctsu"; }
    public static int readCount(float f, double d) { return 418292908; }
    public static double readRate(long l) { return 0.9445322635669615; }
}
