/*
 * Creates a screen with a fixed layout. onCreate calls isEnabled, ignores the result, and then
 * sets the layout; each static helper returns a constant.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Invfydnmo7Activity extends Activity {

    /**
     * Reads none of its four arguments and returns one fixed string for every input.
     */
    public static String getMessage(boolean enabled, long limit, float scale, double ratio) {
        return "qyiludymec";
    }

    public static float getThreshold(long timeout) {
        return 0.70109475f;
    }

    /**
     * Returns false on every call, and onCreate does not branch on it.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static float getOpacity() {
        return 0.8290558f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_invfydnmo7);
    }

}
