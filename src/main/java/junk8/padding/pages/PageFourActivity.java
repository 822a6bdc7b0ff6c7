/*
 * Sets the content view, then calls calcGain, which returns a fixed double whatever factor, count
 * or flag it receives. Swapping those two steps would change nothing.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_cyuuy4);

        calcGain(0.25254714F, 1408920520, false);
    }

    public static double calcGain(float factor, int count, boolean flag){
        return 0.43437444948693216;
    }

}
