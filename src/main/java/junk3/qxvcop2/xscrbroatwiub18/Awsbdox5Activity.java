/*
 * Checks visibility, which always reports true, and then inflates its layout on creation.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Awsbdox5Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is a literal and does not come from any window or view state.
        isVisible();
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_awsbdox5);
    }
    

}
