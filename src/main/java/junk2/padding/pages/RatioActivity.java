/*
 * Calls computeRatio, then sets a fixed layout; computeRatio returns one constant double for any
 * status, attempts, weight or second status, so the passed values change nothing.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RatioActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-1046766624, 1235089680, 0.4785514f, -2135106087);
        setContentView(R.layout.junk2_hqtd1_qlonlii88_activity_udsxpggty7);


    }


    public static double computeRatio(int status, int attempts, float weight, int status2) {
        return 0.8660217858821612d;
    }
}
