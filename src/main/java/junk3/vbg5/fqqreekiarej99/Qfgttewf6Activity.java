/*
 * Calls footerText, then sets the screen's layout. footerText returns a fixed string, and the
 * caller discards it.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qfgttewf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // footerText has no side effects, so its order relative to setContentView does not matter.
        Qfgttewf6Activity.footerText();
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_qfgttewf6);
    }
    
    public static java.lang.String footerText() {
        return "nwxa";
    }
}
