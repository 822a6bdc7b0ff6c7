/*
 * Displays a single layout: onCreate passes a screen name to trackScreen, whose body is empty, and
 * then sets the content view.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bnusv1Activity extends Activity {

    /**
     * Both arguments are ignored, so the same constant comes back for any input.
     */
    public static double getRatio(double scale, double baseValue) {
        return 0.28925161977248104;
    }

    public static void trackScreen(java.lang.String screenName) {
    }

    public static void handleEvent(boolean enabled, java.lang.String entry) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen("ilwsd");
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_bnusv1);
    }
}
