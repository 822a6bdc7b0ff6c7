/*
 * Shows one fixed layout after calling checkToken; the checks and readStamp here return constants
 * and ignore their parameters, keeping no state between calls.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TokenActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("fhywuonjif");
        setContentView(R.layout.junk2_gmwe8_wmlmqkaavnd65_activity_ewobjmavi3);


    }


    /**
     * Rejects every input, null or empty included, since it returns false without examining the
     * string.
     */
    public static boolean checkToken(String input) {
        return false;
    }


    public static boolean checkFlags(boolean active, double ratio, boolean debug, float score) {
        return true;
    }


    public static long readStamp(int size, String suffix) {
        return 1479891160073396655L;
    }


    public static boolean checkRange(double ratio, String suffix) {
        return false;
    }
}
