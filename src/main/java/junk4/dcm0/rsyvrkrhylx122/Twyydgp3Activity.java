/*
 * Displays a fixed layout on creation after calling exportScale with a negative count and dropping
 * the result.
 */
package junk4.dcm0.rsyvrkrhylx122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Twyydgp3Activity extends Activity {

    /**
     * Returns one double constant for any count, zero and negative values included.
     */
    public static double exportScale(int count){
        return 0.1107178199187202;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportScale(-699358539);
        setContentView(R.layout.junk4_dcm0_rsyvrkrhylx122_activity_twyydgp3);
    }
}
