/*
 * Creates an activity that calls hashKey on a fixed key and modifier, then sets its layout. Each
 * of its three static helpers returns a constant.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jxeqf1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String key = "jxuvkt";
        float modifier = 0.509534f;
        
        Jxeqf1Activity.hashKey(key, modifier);
        
        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_jxeqf1);
    }

    /**
     * The result does not depend on key or modifier, so equal and unequal keys give the same long.
     */
    public static long hashKey(String key, float modifier) {
        return 6279312790963273328L;
    }

    public static long mixSeed(long seed) {
        return 5445958832357947641L;
    }

    public static int toCode(boolean flag) {
        return -1497452422;
    }
}
