/*
 * Displays one screen, calling subtitleText before inflating the layout. The three helpers return
 * literals and keep no state.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Olhbymkrx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subtitle string is not assigned to any view here; the result is simply dropped.
        Olhbymkrx0Activity.subtitleText();
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_olhbymkrx0);
    }
    
    public static java.lang.String titleText() {
        return "habxeds";
    }
    
    public static int maxRetries() {
        return -573863076;
    }
    
    public static java.lang.String subtitleText() {
        return "oyxj";
    }
}
