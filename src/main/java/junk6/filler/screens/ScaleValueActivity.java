/*
 * Calls scaleValue, which returns a fixed float, and then sets a fixed layout; the returned value
 * is not stored anywhere.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class ScaleValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue();
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_mtddued8);
    }

    public static float scaleValue() {
        return 0.7610976f;
    }
}
