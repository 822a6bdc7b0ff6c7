/*
 * Shows a fixed layout when the activity is created; its static helpers take no part in that, and
 * getScaleFactor returns the same float for any amount.
 */
package junk3.lpuo5.vsvid120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Asrtjdbr0Activity extends Activity {

    public static void applyFlag(boolean enabled) {

    }

    public static float getScaleFactor(long amount) {
        return 0.09380829f;
    }

    public static void applyScale(float ratio) {

    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before other setup, or the activity fails
        // with an exception.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lpuo5_vsvid120_activity_asrtjdbr0);
    }
    

}
