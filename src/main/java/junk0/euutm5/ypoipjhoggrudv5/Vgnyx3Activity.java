/*
 * Calls getCurrencyCode, drops its result, then sets one fixed layout; the other three static
 * helpers each return a constant without reading their arguments.
 */
package junk0.euutm5.ypoipjhoggrudv5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vgnyx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCurrencyCode();
        setContentView(R.layout.junk0_euutm5_ypoipjhoggrudv5_activity_vgnyx3);
		
    }
    
    /**
     * Returns the same fraction for any amount, including zero or negative values.
     */
    public static double computeDiscount(int amount) {
        return 0.31660578058414446d;
    }
    
    public static String formatTotal(String prefix, float amount, String suffix) {
        return "wpiisd";
    }
    
    public static String getCurrencyCode() {
        return "wfx";
    }
    
    public static int computeCount(float amount) {
        return -812489975;
    }
}
