/*
 * Shows one screen after calling parseRate, which returns a fixed double and does not look at the
 * string passed.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lwpoyixst10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parsed rate is discarded; any string, even null, yields the same value.
        Lwpoyixst10Activity.parseRate("syg");
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_lwpoyixst10);
    }
    
    public static double parseRate(java.lang.String value) {
        return 0.5236552593372134;
    }
}
