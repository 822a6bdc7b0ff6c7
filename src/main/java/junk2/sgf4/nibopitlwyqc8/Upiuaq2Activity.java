/*
 * Shows one screen from a fixed layout with no other setup in onCreate. shouldRetry always answers
 * true and isExpired always answers false, whatever stamp, delay or tag they receive.
 */
package junk2.sgf4.nibopitlwyqc8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Upiuaq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sgf4_nibopitlwyqc8_activity_upiuaq2);
    }

    public static boolean shouldRetry(long attempt, boolean force, float delay, String tag) {
        return true;
    }

    public static boolean isExpired(long stamp, double ttl) {
        return false;
    }
}
