/*
 * Calls applyOpacity and then sets the layout. applyOpacity has an empty body, so the view sees no
 * opacity change, and the other helpers return fixed values.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jgykx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jgykx2Activity.applyOpacity(0.29193628f);
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_jgykx2);
    }

    public static long scaleValue(double token) {
        return 5243777421596632331L;
    }
    public static void applyOpacity(float index) {

    }
    /**
     * Returns one negative int whatever relativePath holds.
     */
    public static int encodeFlags(int relativePath) {
        return -1042743584;
    }
}
