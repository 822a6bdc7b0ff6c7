/*
 * Calls drawBorder before setting the layout. drawBorder has an empty body, so nothing is drawn by
 * this call.
 */
package junk3.whv5.jaobnyiypqqha81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Eddshp11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three numeric arguments are accepted but nothing reads them.
        Eddshp11Activity.drawBorder(0.46396554f, 0.6419852f, 0.4286481292691122);
        setContentView(R.layout.junk3_whv5_jaobnyiypqqha81_activity_eddshp11);
    }
    
    public static void drawBorder(float scale, float ratio, double limit) {
    }
}
