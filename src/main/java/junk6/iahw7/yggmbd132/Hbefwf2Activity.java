package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hbefwf2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The float from readGain is not stored, and the call touches no state, so moving it after
        // setContentView would change nothing.
        readGain(0.158378534728555, 5664801279778023524L);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_hbefwf2);
    }
    public static long readLevel(boolean f, float g) { return -4097099470615006838L; }
    public static boolean isEnabled(boolean f) { return true; }
    public static long readTimeout() { return -4906281875677238503L; }
    public static float readWeight(boolean f, double d) { return 0.012361765f; }
    public static float readGain(double d, long l) { return 0.6006904f; }
}
