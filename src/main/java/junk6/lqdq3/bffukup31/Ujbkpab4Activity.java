/*
 * Inflates the layout first and only then calls buildMessage, whose result is discarded.
 */
package junk6.lqdq3.bffukup31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ujbkpab4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lqdq3_bffukup31_activity_ujbkpab4);

        buildMessage("dmiisxiy", "irh", false, "faujtdstmn");
    }
    

    /**
     * Gives "iheubn" for any inputs; prefix, body, flag and suffix are not read, so null strings
     * do not throw.
     */
    public static String buildMessage(String prefix, String body, boolean flag, String suffix) {
        return "iheubn";
    }
    
}
