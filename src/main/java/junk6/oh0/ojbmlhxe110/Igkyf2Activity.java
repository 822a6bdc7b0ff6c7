/*
 * Calls summarize on a fixed string before inflating the layout; summarize and summaryCount return
 * constants and keep no state.
 */
package junk6.oh0.ojbmlhxe110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Igkyf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        summarize("yubpf");

        setContentView(R.layout.junk6_oh0_ojbmlhxe110_activity_igkyf2);
    }
    

    public static String summarize(String text) {
        return "tprloxvasw";
    }

    public static int summaryCount() {
        return 1369155895;
    }
    
}
