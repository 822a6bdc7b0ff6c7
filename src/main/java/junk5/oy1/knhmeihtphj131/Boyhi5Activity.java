/*
 * Inflates one fixed layout on creation and then calls an empty static method, which leaves no
 * state behind.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Boyhi5Activity extends Activity {
    /**
     * Has an empty body, so every argument is ignored.
     */
    public static void noOp(boolean flag, double value, boolean secondFlag, boolean thirdFlag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_boyhi5);
        noOp(false, 0.29287209332511777, false, false);
    }
}
