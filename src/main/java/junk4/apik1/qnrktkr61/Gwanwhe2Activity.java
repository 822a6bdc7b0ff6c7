/*
 * Displays a fixed layout on creation; its one static helper returns a constant and holds no
 * state.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gwanwhe2Activity extends Activity {

    /**
     * Returns the same long literal for any value, label, tag or code.
     */
    public static long computeToken(long value, long label, boolean tag, String code){
        return 6921400639508852320L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_gwanwhe2);
    }
}
