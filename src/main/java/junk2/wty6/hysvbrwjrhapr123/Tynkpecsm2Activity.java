/*
 * Activity that sets one layout and then calls getKey, whose fixed string result is dropped;
 * getCode likewise returns a constant regardless of amount or rate.
 */
package junk2.wty6.hysvbrwjrhapr123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tynkpecsm2Activity extends Activity {
    public static String getCode(double amount, float rate) {
        return "tcd";
    }

    public static String getKey() {
        return "ybkx";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_wty6_hysvbrwjrhapr123_activity_tynkpecsm2);
        // Runs after setContentView, though it touches no view or state.
        getKey();
    }

}
