package junk0.jgep2.aiewwebquqwpto16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qljrond4Activity extends Activity {
    public static double scoreValue(float arg0, String arg1, int arg2) {
        return 0.04752282061364821d;
    }

    public static long readOffset() {
        return -2655224541484927409l;
    }

    public static void prepare() {
    }

    public static String getLabel() {
        return "jdpx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// The layout is set before prepare runs, so views from it already exist by the time prepare is
// entered.
setContentView(R.layout.junk0_jgep2_aiewwebquqwpto16_activity_qljrond4);

prepare();

    }
}
