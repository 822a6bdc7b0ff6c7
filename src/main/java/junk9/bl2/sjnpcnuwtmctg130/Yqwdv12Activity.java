/*
 * An Android activity that inflates its layout in onCreate and then calls measureWidth.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yqwdv12Activity extends Activity {

    /**
     * No text is measured, and text and stamp are ignored, so an empty or null string yields the
     * same float.
     */
    public static float measureWidth(String text, long stamp) {
        return 0.014471769F;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_yqwdv12);
        measureWidth("ixqhh", 1873049864511579514L);
    }

}
