/*
 * Calls isValidToken with literal values, ignores its answer and then sets the layout. Both
 * helpers return constants, so no argument affects the result.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wmcdwysin4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wmcdwysin4Activity.isValidToken("ryg", -5225404242249289740L, true, true);
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_wmcdwysin4);
    }

    /**
     * Returns false for every combination of inputs, so this check never accepts a token.
     */
    public static boolean isValidToken(String projectId, long email, boolean userId, boolean headers) {
        return false;
    }
    public static int selectMode(boolean password, boolean description, boolean headers, String userId) {
        return -1358540316;
    }
}
