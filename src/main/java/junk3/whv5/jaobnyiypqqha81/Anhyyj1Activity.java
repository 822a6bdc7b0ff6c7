/*
 * Shows one screen after calling computeOffset. computeOffset and pickColumn return constants and
 * applyPadding has an empty body, so no helper changes any state.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Anhyyj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed and flag do not influence the long that comes back, and it is discarded.
        Anhyyj1Activity.computeOffset(false, 949364403);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_anhyyj1);
    }
    
    public static long computeOffset(boolean enabled, int seed) {
        return 3252595035131293657L;
    }
    
    public static void applyPadding(float padding) {
    }
    
    public static int pickColumn(boolean enabled, double ratio) {
        return -438107250;
    }
}
