/*
 * Android screen that only calls through to the superclass and inflates a fixed layout; its three
 * static getters return literals whatever arguments they get, and nothing in this class calls
 * them.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class CountActivity extends Activity {

    public static long getDelay(boolean linear) {
        return 377147281834849868L;
    }
    
    public static int getCount(int threshold, String prefix, String suffix, long factor) {
        return -1236766894;
    }
    
    public static float getWeight(boolean verbose, int precision, long start, int direction) {
        return 0.81831545f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_mrrnbsufy11);
    }
}
