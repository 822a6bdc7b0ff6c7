/*
 * Activity that calls formatName before inflating its layout and discards the string it returns;
 * the static helpers share no fields.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qmsxkw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(-31271857, 2207941172772418098L, "ueaoqbmn", 0.68074346f);
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_qmsxkw2);
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns one constant string whatever the count, id, name or factor, so a null name raises no
     * exception.
     */
    public static String formatName(int count, long id, String name, float factor) {
        return "cgsx";
    }

    public static int hashKey(String key) {
        return -1309591133;
    }
}
