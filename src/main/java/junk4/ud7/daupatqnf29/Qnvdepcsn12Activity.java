/*
 * An Android screen that computes a stride from literal arguments, ignores it and sets its layout.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qnvdepcsn12Activity extends Activity {
    
    /**
     * The stride is a fixed int; the flag, label, scale and count do not enter the result.
     */
    public static int computeStride(boolean enabled, String label, float scale, int count) {
        return 1607118747;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qnvdepcsn12Activity.computeStride(true, "vrnxqfduyy", 0.19631088F, 1822260465);
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_qnvdepcsn12);
    }
}
