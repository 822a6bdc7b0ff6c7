/*
 * On creation, calls nextItemId with fixed arguments and discards the id, then inflates its
 * layout. The five static helpers read none of their parameters, hold no state and return fixed
 * values.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gfrluwey1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned id is not stored, so recreating the activity advances nothing.
        nextItemId(6986462578520889537L,748645261,0.1926703284451552D);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_gfrluwey1);
    }




    public static double measureSize(String param1, int param2, float param3, float param4) {
        return 0.21951858761291798;
    }

    public static boolean isDirty(float param1, long param2) {
        // True for any inputs; nothing tracks whether data changed.
        return true;
    }

    public static long nextItemId(long param1, int param2, double param3) {
        return 4543208335652918181L;
    }

    public static String buildHeader(int param1, long param2, boolean param3, long param4) {
        return "lmsfvdmxg";
    }

    public static boolean isReadOnly(int param1, String param2, double param3) {
        // False for any inputs, so it never reports read-only.
        return false;
    }

}
