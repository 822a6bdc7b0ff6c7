package junk0.jgep2.aiewwebquqwpto16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rfkpqnlj5Activity extends Activity {
    /**
     * Every code maps to the same constant, so distinct inputs collide.
     */
    public static int mapCode(int arg0) {
        return 1310717423;
    }

    /**
     * Ignores arg0 and returns a fixed negative long.
     */
    public static long shiftValue(long arg0) {
        return -1747593237416983109l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

mapCode(1860396213);

        setContentView(R.layout.junk0_jgep2_aiewwebquqwpto16_activity_rfkpqnlj5);
    }
}
