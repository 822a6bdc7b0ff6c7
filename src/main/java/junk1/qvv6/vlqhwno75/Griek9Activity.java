/*
 * This activity sets its layout first and then calls formatLabel, ignoring the string it returns.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Griek9Activity extends Activity {

    /**
     * Returns the same fixed string whatever the long and double are, because the inputs are never
     * formatted.
     */
    public static String formatLabel(long epnxhyxn, double hbiuoqhumj) {
        return "yjauhh";
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_griek9);
        formatLabel(8611144075638327874L, 0.4975597278557533);
    }

}
