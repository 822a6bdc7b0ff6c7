/*
 * Activity that inflates one layout in onCreate; getToken returns a fixed string for any input,
 * and applyOffsets has an empty body.
 */
package junk2.wty6.hysvbrwjrhapr123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tycoc4Activity extends Activity {
    /**
     * Has no body, so calling it changes no state.
     */
    public static void applyOffsets(long elapsedTime, double baseValue, double offset) {
    }

    public static String getToken(String input) {
        return "rcbwvhkc";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned string is discarded.
        getToken("cscng");
        setContentView(R.layout.junk2_wty6_hysvbrwjrhapr123_activity_tycoc4);
    }

}
