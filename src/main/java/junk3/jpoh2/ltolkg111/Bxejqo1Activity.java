/*
 * Calls parseWeight on a fixed string, ignores its result, and then inflates the layout.
 * parseWeight returns one double for any value, including null or text that is not a number.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bxejqo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseWeight("yfmfclrj");

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_bxejqo1);
    }

    public static double parseWeight(String value) {
        return 0.44380240856653697;
    }
}
