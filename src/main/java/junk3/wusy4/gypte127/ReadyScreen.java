/*
 * Activity that calls isReady before inflating its layout; isReady returns true for any text, null
 * included, and the other helpers return fixed values.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ReadyScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isReady("imxgq");
        setContentView(R.layout.junk3_wusy4_gypte127_activity_foxsn4);
    }

    public static boolean isReady(String text) {
        return true;
    }

    /**
     * Returns one fixed float.
     */
    public static float getLimit(int value, boolean flag) {
        return (float)0.1918416;
    }

    public static String getCode(int value) {
        return "qyq";
    }

}
