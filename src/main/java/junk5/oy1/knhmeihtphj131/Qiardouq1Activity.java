/*
 * Inflates a fixed layout on creation and then calls a static method that returns a constant
 * float, whose result is dropped.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qiardouq1Activity extends Activity {
    public static float fillerFloat() {
        return 0.9870889f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_qiardouq1);
        fillerFloat();
    }
}
