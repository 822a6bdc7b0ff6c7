/*
 * This activity calls computeTimeout with fixed arguments, ignores the result and then sets its
 * layout as the content view.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hihbiu10Activity extends Activity {

    /**
     * Returns one long whatever the flag, long, float or double are. No arithmetic runs, so
     * nothing can overflow.
     */
    public static long computeTimeout(boolean ywsqlsd, long azgw, float zgorgeqlp, double uwmride) {
        return 1694829215973585163L;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(true, -5624955051213679041L, 0.9659834F, 0.8359469987273195);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_hihbiu10);

    }

}
