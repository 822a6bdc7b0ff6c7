/*
 * An Android activity that calls isAllowed during onCreate and then inflates its layout.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uhbqtxlus8Activity extends Activity {

    /**
     * Returns true for every name and pair of flags, a null name included, since no argument is
     * read.
     */
    public static boolean isAllowed(String name, boolean flag, boolean flag2) {
        return true;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isAllowed("jgufstxhc", false, true);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_uhbqtxlus8);
    }

}
