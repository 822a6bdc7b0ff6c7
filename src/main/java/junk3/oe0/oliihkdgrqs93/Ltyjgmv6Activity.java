/*
 * Shows its layout and then fetches a vertical offset; getOffsetX and getOffsetY return constant
 * floats and ignore scale, amount and label.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ltyjgmv6Activity extends Activity {

    public static float getOffsetX(double scale, long amount) {
        return 0.100486696f;
    }

    public static float getOffsetY(String label) {
        return 0.09992248f;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_ltyjgmv6);
        // Any label, including null, yields the same float, because the parameter is never read.
        getOffsetY("tlt");
    }
    

}
