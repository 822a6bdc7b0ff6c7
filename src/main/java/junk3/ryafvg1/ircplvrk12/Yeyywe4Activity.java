/*
 * Activity that inflates its layout after a threshold check whose result is false every time and
 * is not used.
 */
package junk3.ryafvg1.ircplvrk12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yeyywe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.6039036f);
        setContentView(R.layout.junk3_ryafvg1_ircplvrk12_activity_yeyywe4);    }

    /**
     * Reports false for every reading, including NaN or infinities.
     */
    public static boolean isThresholdMet(float reading) {
        return false;
    }
}
