/*
 * An Android activity that calls isRegistered in onCreate and then inflates its layout. Its three
 * static helpers hold no state.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fwoobjc4Activity extends Activity {

    /**
     * The body is empty, so factor has no effect.
     */
    public static void applyFactor(float factor) {
        
    }

    /**
     * Reports true for every name and count without any lookup.
     */
    public static boolean isRegistered(String name, int count) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isRegistered("nryodh", 1071385331);
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_fwoobjc4);
    }

}
