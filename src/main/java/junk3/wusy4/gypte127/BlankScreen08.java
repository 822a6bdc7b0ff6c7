/*
 * Activity that calls isEnabled before inflating its layout; isEnabled returns true for every int,
 * so the call changes nothing on screen.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BlankScreen08 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isEnabled(-980789413);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_uwjpuxkqj11);
    }

    public static boolean isEnabled(int value) {
        return true;
    }

}
