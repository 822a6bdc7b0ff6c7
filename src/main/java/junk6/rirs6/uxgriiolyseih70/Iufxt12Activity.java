/*
 * Creates an activity that passes a local timestamp and label to recordLabel and then sets its
 * layout. Its five static helpers keep no fields and share no state.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iufxt12Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        long ts = -8615814333185694415L;
        String lbl = "nldyhngoc";
        
        Iufxt12Activity.recordLabel(ts, lbl);

        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_iufxt12);
    }

    public static float getConfidenceLevel(boolean flag, long time, int count) {
        return 0.36868423f;
    }

    public static void showText(String t, float s, String c) {
    }

    /**
     * Its body is empty, so the timestamp and label are not kept, and a null label causes no
     * error.
     */
    public static void recordLabel(long ts, String lbl) {
    }

    public static float getAccuracy() {
        return 0.96841836f;
    }

    public static float getAreaRatio(double value, int count) {
        return 0.6320755f;
    }
}
