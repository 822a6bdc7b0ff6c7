package junk0.kddsln4.cdifch33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iyqejy2Activity extends Activity {
    /**
     * Returns the same weight for any text, including null.
     */
    public static float parseWeight(String arg0) {
        return 0.7826836f;
    }

    public static double estimateValue(long arg0, int arg1) {
        return 0.8735190506173011d;
    }

    public static double scaleValue(double arg0) {
        return 0.8512311041577288d;
    }

    public static int getCount() {
        return -1314388825;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

getCount();

        setContentView(R.layout.junk0_kddsln4_cdifch33_activity_iyqejy2);
    }
}
