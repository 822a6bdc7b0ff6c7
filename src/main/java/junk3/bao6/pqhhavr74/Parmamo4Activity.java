/*
 * Activity that inflates one layout in onCreate after calling getPort; clearCache does nothing,
 * and the other static helpers return fixed literals for any input.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Parmamo4Activity extends Activity {
    public static float getWidth(boolean isValid, boolean isLoggedIn, int value, int index) {
        return 0.43794483f;
    }

    public static float getHeight(String label, float rate) {
        return 0.39088947f;
    }

    /**
     * Empty body; this class has no cache field for it to clear.
     */
    public static void clearCache() {
    }

    public static int getPort() {
        return -902282739;
    }

    public static String getHost(boolean isActive) {
        return "jewrjmqkco";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned int is dropped, so no connection or view uses it.
        getPort();
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_parmamo4);
    }

}
