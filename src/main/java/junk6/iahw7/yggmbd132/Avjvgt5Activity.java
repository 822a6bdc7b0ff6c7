/*
 * Shows a screen by inflating its layout in onCreate and then calls checkFlag. Like every static
 * helper here, checkFlag ignores its arguments and returns a fixed constant, so the call leaves
 * the screen unchanged.
 */
package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Avjvgt5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_avjvgt5);
        checkFlag(0.6191222f, true, -6956058434533874909L);
    }
    public static String readLabel(long v) { return "esoeygyg"; }
    public static float readScale(int v, boolean f) { return 0.37077284f; }
    public static boolean checkFlag(float v, boolean f, long l) { return false; }
    public static int parseCode(String s) { return -2074940454; }
}
