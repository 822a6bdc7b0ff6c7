/*
 * Sets its layout on creation and then calls setHighlight, which does nothing. The other static
 * helpers return fixed values and share no state.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Akdpbrv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_akdpbrv0);
        // Runs after the views exist, but the empty body means nothing is highlighted.
        setHighlight(0.64572746F,false);
    }




    public static void setHighlight(float param, boolean param2) {
    }

    public static void resetLayout(long param1, float param2, float param3, boolean param4) {
    }

    public static boolean verifyToken(long param1, String param2) {
        // Returns true for every token, null included, because neither argument is examined.
        return true;
    }

    public static int pickRow(boolean param1, float param2) {
        return -1353496235;
    }

    public static boolean checkBounds(float param1, double param2, long param3) {
        // Any values are treated as within bounds.
        return true;
    }

}
