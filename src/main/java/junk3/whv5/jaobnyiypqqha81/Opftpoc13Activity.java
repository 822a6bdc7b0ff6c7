/*
 * Calls sendShare before inflating its layout. sendShare and clearShare have empty bodies, and
 * shareCount, shareTimeout and shareUrl return fixed literals, so these helpers keep no state.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Opftpoc13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of these four arguments is read; the call returns without effect.
        Opftpoc13Activity.sendShare("lvwjbt", "vlyidqcpi", 0.30249774f, -1605506277);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_opftpoc13);
    }
    
    public static int shareCount(float value, float weight) {
        return 596628255;
    }
    
    /**
     * Returns a negative constant.
     */
    public static int shareTimeout() {
        return -389546574;
    }
    
    public static java.lang.String shareUrl(long seed, double limit) {
        return "moycp";
    }
    
    public static void sendShare(java.lang.String value, java.lang.String text, float weight, int seconds) {
    }
    
    public static void clearShare() {
    }
}
