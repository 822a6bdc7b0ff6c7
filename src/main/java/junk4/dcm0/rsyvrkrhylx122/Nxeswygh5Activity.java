/*
 * Inflates a fixed layout on creation after calling canShare and discarding its answer; the four
 * static helpers each return a literal and share no state.
 */
package junk4.dcm0.rsyvrkrhylx122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nxeswygh5Activity extends Activity {

    /**
     * Returns true for any data, flag and quality.
     */
    public static boolean canShare(float data, boolean flag, boolean quality){
        return true;
    }

    /**
     * Builds no text from its arguments; the same literal comes back each time.
     */
    public static String buildShareText(boolean level, double hash, double offset){
        return "cofiu";
    }

    public static long shareTimestamp(){
        return -3158335395771083362L;
    }

    /**
     * Returns false for any input, so it never agrees with canShare, which returns true.
     */
    public static boolean isShareAllowed(boolean key, double input){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canShare(0.9879626F,true,false);
        setContentView(R.layout.junk4_dcm0_rsyvrkrhylx122_activity_nxeswygh5);
    }
}
