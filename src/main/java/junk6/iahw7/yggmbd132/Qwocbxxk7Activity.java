package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qwocbxxk7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readRadius ignores all four arguments and its double result is not kept, so this call
        // changes nothing before the layout is set.
        readRadius("tvrdscalex", -8064930421220275899L, true, "vxsoqytdy");
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_qwocbxxk7);
    }
    public static int readSize(String s, int i) { return -188304965; }
    public static double readRadius(String s, long l, boolean f, String s2) { return 0.6682940039907158; }
    public static int readMode(int i) { return -108009666; }
}
