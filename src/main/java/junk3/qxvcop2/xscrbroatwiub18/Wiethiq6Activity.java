/*
 * Shows its layout and then looks up a weight for a label; getWeightValue returns one float for
 * any label.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wiethiq6Activity extends Activity {

    public static float getWeightValue(String label) {
        return 0.9681527f;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_wiethiq6);
        // The label is never read, so a null argument would still return the same float.
        getWeightValue("mug");
    }
    

}
