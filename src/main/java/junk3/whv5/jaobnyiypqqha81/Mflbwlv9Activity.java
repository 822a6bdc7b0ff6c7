/*
 * Calls addTotalRow, then sets its layout. addTotalRow has an empty body and totalAmount returns a
 * fixed float.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mflbwlv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No row is added by this call because the method body is empty; the factor and the
        // negative days value go unread.
        Mflbwlv9Activity.addTotalRow(0.3330258f, -930904212646506492L);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_mflbwlv9);
    }
    
    public static float totalAmount(double threshold, float scale, double padding, java.lang.String value) {
        return 0.27535635f;
    }
    
    public static void addTotalRow(float factor, long days) {
    }
}
