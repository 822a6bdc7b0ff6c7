/*
 * Activity that shows its own layout on creation and has two static helpers that return fixed
 * values whatever their arguments.
 */
package junk3.ryafvg1.ircplvrk12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Htmed0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ryafvg1_ircplvrk12_activity_htmed0);
        // The int returned here is not kept, and computeCode has no side effects, so the call
        // leaves the screen unchanged.
        computeCode(-467293544);    }

    public static boolean isEnabled(long stamp) {
        return true;
    }

    public static int computeCode(int seed) {
        return -1276254277;
    }
}
