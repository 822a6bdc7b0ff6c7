/*
 * Reads a rate and then inflates the layout on creation; getRate and getDelay each return a fixed
 * double, and getDelay ignores its amount.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ijftlxj8Activity extends Activity {

    public static double getRate() {
        return 0.3597280410770356;
    }

    public static double getDelay(long amount) {
        return 0.15936765021790134;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same double on every call, since no field backs it.
        getRate();
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_ijftlxj8);
    }
    

}
