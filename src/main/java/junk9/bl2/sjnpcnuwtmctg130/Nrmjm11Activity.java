/*
 * An Android activity that calls parseScore in onCreate before inflating its layout.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nrmjm11Activity extends Activity {

    /**
     * No parsing happens because text is never read, so null or malformed input still returns the
     * same double without throwing.
     */
    public static double parseScore(String text) {
        return 0.21639823108012546;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        parseScore("iybuowyksq");
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_nrmjm11);
    }

}
