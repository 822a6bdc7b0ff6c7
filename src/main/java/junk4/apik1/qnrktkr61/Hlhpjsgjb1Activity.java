/*
 * Inflates a fixed layout on creation, first calling a flag check whose boolean result is
 * discarded.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hlhpjsgjb1Activity extends Activity {

    /**
     * Yields false for every kode, so no input can make the check pass.
     */
    public static boolean checkFlag(int kode){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(1232939722);
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_hlhpjsgjb1);
    }
}
