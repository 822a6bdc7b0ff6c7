/*
 * Activity that calls selectTab during onCreate before setting its layout. The static helpers are
 * stateless, and those that return values give fixed ones independent of their arguments.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ysyfncr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selectTab has an empty body, so this call chooses no tab.
        selectTab(0.09252209834600555D);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_ysyfncr4);
    }




    public static double scaleFactor(double param1, String param2, String param3) {
        return 0.22368785391114476;
    }

    public static int tabCount() {
        // The count is a negative constant, not derived from any tabs.
        return -236085550;
    }

    public static String titleText(double param1, int param2, float param3, boolean param4) {
        return "uuvglmo";
    }

    public static boolean isEnabledFor(String param1, long param2, int param3) {
        return false;
    }

    public static void selectTab(double param) {
    }

}
