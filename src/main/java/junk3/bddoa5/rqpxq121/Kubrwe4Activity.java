/*
 * Activity that shows one fixed layout. onCreate reads a constant scale from getScale, discards
 * it, then sets the content view.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kubrwe4Activity extends Activity {
    public static float getScale() {
        return 0.8720731F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_kubrwe4);
    }

}
