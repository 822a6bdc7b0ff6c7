/*
 * Sets a fixed layout on creation after calling isReady, whose result is dropped; the three static
 * helpers each return a literal and share no state.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jgxtafwms5Activity extends Activity {

    public static float getThreshold(){
        return 0.32789636F;
    }

    /**
     * Ignores weight, level, value and key and returns one float constant.
     */
    public static float scaleValue(double weight, long level, int value, String key){
        return 0.24487936F;
    }

    /**
     * Returns false on every call, and nothing in the class changes it.
     */
    public static boolean isReady(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_jgxtafwms5);
    }
}
