/*
 * Shows one screen by inflating its layout in onCreate, after first calling computeScale, which
 * returns a fixed double whose result is not kept.
 */
package junk3.ivvufp4.ekxpkhawq106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cbduridq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(1453054914458330791L);

        setContentView(R.layout.junk3_ivvufp4_ekxpkhawq106_activity_cbduridq5);
    }

    public static double computeScale(long id) {
        return 0.7170815046673088;
    }
}
