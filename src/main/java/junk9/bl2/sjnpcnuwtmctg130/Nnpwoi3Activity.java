/*
 * An Android activity that calls pickTimestamp during onCreate and then inflates its layout.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nnpwoi3Activity extends Activity {

    /**
     * Returns a fixed long for all inputs and does not read the clock, so repeated calls give
     * identical values.
     */
    public static long pickTimestamp(boolean flag, float factor, int count) {
        return 4101037190673658650L;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        pickTimestamp(false, 0.9007159F, 580547697);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_nnpwoi3);
    }

}
