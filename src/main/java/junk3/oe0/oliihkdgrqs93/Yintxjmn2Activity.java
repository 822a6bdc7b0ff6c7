/*
 * Shows its layout and then reads a mode string. getAlpha, getBeta and getScale return fixed
 * floats and getMode returns a fixed string, with every boolean or int argument left unread, so
 * results never vary between calls.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yintxjmn2Activity extends Activity {

    public static float getAlpha(boolean enabled, boolean second) {
        return 0.95550525f;
    }

    public static float getBeta(boolean enabled) {
        return 0.8459684f;
    }

    public static float getScale(int index) {
        return 0.69265056f;
    }

    public static String getMode(boolean enabled) {
        return "babu";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_yintxjmn2);
        // Passing true instead of false would return the same string.
        getMode(false);
    }
    

}
