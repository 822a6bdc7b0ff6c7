/*
 * This activity calls buildCode with fixed arguments and then inflates its layout.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rrupo7Activity extends Activity {

    /**
     * Returns one fixed string, since the double, long, int and flag play no part in it, so every
     * call yields the same value.
     */
    public static String buildCode(double fupvquowipj, long hllsitfcjsq, int onpdf, boolean viayf) {
        return "vuqkkbx";
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.3527949756176344, -4126612441928402819L, -1293261617, true);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_rrupo7);

    }

}
