/*
 * Shows a fixed layout on creation and calls none of its four static helpers; each returns a
 * literal and reads none of its arguments.
 */
package junk4.dcm0.rsyvrkrhylx122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bjwhufonu2Activity extends Activity {

    /**
     * Returns the same negative int for any value and key, so it cannot serve as a zero-based
     * index.
     */
    public static int pageIndex(float value, String key){
        return -1237092758;
    }

    /**
     * Reports false on every call.
     */
    public static boolean isCompleted(){
        return false;
    }

    /**
     * Returns one alpha constant just under 1, whatever threshold is.
     */
    public static float introAlpha(boolean threshold){
        return 0.9774255F;
    }

    public static float blendLevel(float rect, String index, String diff, float tag){
        return 0.5990865F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dcm0_rsyvrkrhylx122_activity_bjwhufonu2);
    }
}
