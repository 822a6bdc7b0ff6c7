package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nygawboh13Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readPrefix never reads these four numeric arguments, and its string result is not kept.
        readPrefix(0.6309964744235463, 0.3907180208180776, 0.6177090375902203, 0.69802845f);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_nygawboh13);
    }
    public static String readPrefix(double d1, double d2, double d3, float f) { return "nprylcpcvk"; }
    public static float readOffset(int i) { return 0.09364039f; }
}
