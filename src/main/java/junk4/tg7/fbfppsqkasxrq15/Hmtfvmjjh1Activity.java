/*
 * Calls mapCode with fixed arguments, discards its constant result, and then inflates its layout.
 * titleText also returns a literal regardless of its flag.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hmtfvmjjh1Activity extends Activity {
    /**
     * The key is never read, so a null key is accepted.
     */
    public static int mapCode(boolean flag, String key, double gain) {
        return 1341786682;
    }

    public static String titleText(boolean flag) {
        String phrase = "rghghxocg";
        return phrase;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(true, "byg", 0.7884270035957431);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_hmtfvmjjh1);
    }
}
