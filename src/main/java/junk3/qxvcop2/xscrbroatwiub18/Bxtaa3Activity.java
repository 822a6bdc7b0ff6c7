/*
 * Computes a level from a ratio and then shows its layout. isLocked returns true, getDepth and
 * getWidth return fixed numbers and getLevel a negative int; no method reads its parameters or
 * shares state.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bxtaa3Activity extends Activity {

    public static boolean isLocked() {
        return true;
    }

    public static double getDepth(int index) {
        return 0.8410532074622512;
    }

    public static int getLevel(float ratio) {
        return -1235374620;
    }

    public static float getWidth(long amount) {
        return 0.6391618f;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any ratio, including NaN, produces the same negative level.
        getLevel(0.2541116f);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_bxtaa3);
    }
    

}
