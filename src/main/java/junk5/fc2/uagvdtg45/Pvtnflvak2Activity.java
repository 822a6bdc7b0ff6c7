/*
 * Activity that calls formatCode on two fixed longs during onCreate, drops the text and then sets
 * its layout. The five static helpers return constants independent of their arguments and share no
 * fields.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pvtnflvak2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean and both longs have no effect on the outcome.
        formatCode(3441031775190547366L,true,-6201945489241845540L);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_pvtnflvak2);
    }




    public static boolean isScanReady(float param1, boolean param2) {
        // Reports ready for any input.
        return true;
    }

    public static int countScans(float param1, String param2) {
        // Null text is accepted; the count is fixed.
        return -59093932;
    }

    public static double averageScore(long param1, double param2, double param3) {
        return 0.3619061163890347;
    }

    public static String formatCode(long param1, boolean param2, long param3) {
        return "anwgmad";
    }

    public static int mapStatus(int param1, double param2) {
        return 633516450;
    }

}
