/*
 * Checks isEligible, which answers false for either input, then shows the activity's layout
 * without using that answer.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jiqpjou5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jiqpjou5Activity.isEligible(false);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_jiqpjou5);
    }

    public static boolean isEligible(boolean status) {
        return false;
    }
}
