/*
 * This activity inflates its layout and only afterwards calls computeSeed, dropping the result.
 * Both of its static helpers return literals.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aarhtsn4Activity extends Activity {

    /**
     * Returns the same int without hashing the string, so null or empty input gives that value
     * too.
     */
    public static int computeHash(String gpjokfq, boolean bkyotfjiyf, int mowbmdacgjva) {
        return -2071596957;
    }

    public static int computeSeed() {
        return 1733933102;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_aarhtsn4);
        computeSeed();
    }

}
