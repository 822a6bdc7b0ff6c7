/*
 * Calls queueEmail, which has an empty body, then sets the layout, so nothing is queued.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tumio0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callee reads none of these three arguments.
        Tumio0Activity.queueEmail(-8483756528969293759L, "hfwi", "qyofto");
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_tumio0);
    }
    
    public static void queueEmail(long width, java.lang.String code, java.lang.String mode) {
    }
}
